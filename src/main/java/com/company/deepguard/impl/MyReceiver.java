/*
 * Logs whether Wi-Fi and mobile networks are connected each time the broadcast arrives, using
 * ConnectivityManager's per-type network info. It changes no state.
 */
package com.company.deepguard.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class MyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent arg1) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiNetworkInfo = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobNetworkInfo = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// Mobile info is null-checked because getNetworkInfo returns null for a network type the
		// device does not support, and the log then prints false for mobile.
		Log.d("MyTag", "wifi:" + wifiNetworkInfo.isConnected() + ",moblie:"
				+ (mobNetworkInfo != null && mobNetworkInfo.isConnected()));
	}

}
