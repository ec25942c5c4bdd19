// Stand-in for the UnionPay payment plugin helper: the plugin is never installed, so no payment can start.
package com.unionpay;

import android.app.Activity;
import android.content.Context;

public class UPPayAssistEx {
	/** plugin not installed */
	public static final int PLUGIN_NOT_FOUND = -1;

	public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
		return PLUGIN_NOT_FOUND;
	}

	public static boolean installUPPayPlugin(Context context) {
		return false;
	}
}
