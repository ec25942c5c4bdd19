// Stand-in for the DallaNex card-payment SDK's logger; writes to android.util.Log.
package com.dallanex.creditcard.android;

public class LogUtil {
	public static void error(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}
}
