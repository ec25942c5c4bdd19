/*
 * Starts a scan: registers the credit and handler with CaptureActivity through initScan, then
 * launches that activity.
 */
package com.belbefen.qrcode.scan.logic;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.belbefen.qrcode.scan.ui.CaptureActivity;

public class QrScan {
	private static final String TAG = "QrScan";
	
	public static void startQrScan(Activity activity, String credit, QrScanHandler handler){
		// These checks only log and execution continues, so a null activity ends in a
		// NullPointerException.
		if (activity == null) Log.e(TAG, " arg : activity = null");
		if (credit == null || credit.trim().equals("")) Log.e(TAG, " arg : credit = null or ''");
		if (handler == null) Log.e(TAG, " arg : handler = null");
		
		CaptureActivity.initScan(credit, handler);
		Intent it = new Intent(activity, CaptureActivity.class);
		activity.startActivity(it);
	}
}
