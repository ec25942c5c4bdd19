// Stand-in for the DallaNex SDK's analytics tracker: events are kept in memory and logged; nothing is uploaded.
package com.dallanex.creditcard.android;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CreditCardSdk {
	private static final String TAG = "CreditCardSdk";
	private static CreditCardSdk instance;
	static final List<String> events = new ArrayList<String>();
	private final String appKey;
	private final String terminalId;

	private CreditCardSdk(String appKey, String terminalId) {
		this.appKey = appKey;
		this.terminalId = terminalId;
	}

	public static synchronized CreditCardSdk getInstance(Context context, String appKey, String terminalId) {
		if (instance == null) {
			instance = new CreditCardSdk(appKey, terminalId);
		}
		return instance;
	}

	public void start() {
		record("start " + appKey + " " + terminalId);
	}

	public static void onPageStart(Context context, Class<?> page) {
		record("pageStart " + page.getSimpleName());
	}

	public static void onPageEnd(Context context, Class<?> page) {
		record("pageEnd " + page.getSimpleName());
	}

	public static void onEvent(Context context, Class<?> page, String eventId) {
		record("event " + page.getSimpleName() + " " + eventId);
	}

	public static void onEventWithLabel(Context context, Class<?> page, String eventId, String label) {
		record("event " + page.getSimpleName() + " " + eventId + " " + label);
	}

	public static void reportError(Context context, String error) {
		record("error " + error);
	}

	public static void reportErrorWithPage(Context context, String error, String page) {
		record("error " + page + " " + error);
	}

	public static void sendDeviceInfo(Context context) {
		record("device " + Build.MODEL + " " + Build.VERSION.SDK_INT);
	}

	public static void onPause(Context context) {
		record("pause");
	}

	public static void onResume(Context context) {
		record("resume");
	}

	public static synchronized void uploadLogs(Context context) {
		Log.d(TAG, "no analytics server: " + events.size() + " events kept");
	}

	private static synchronized void record(String event) {
		events.add(event);
		Log.d(TAG, event);
	}
}
