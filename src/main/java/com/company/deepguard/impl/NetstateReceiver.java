/*
 * Passes network connectivity changes on to the GlacierClient held by the AccessSapContext
 * singleton. On each broadcast it checks mobile and Wi-Fi state. When either one is connected it
 * reports session event 600 and calls AwakeIt; otherwise it reports event 500. Nothing is sent
 * until initContext has created a client.
 */
package com.company.deepguard.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.pelsavia.iceimpl.framework.terminal.AccessSapContext;
import com.pelsavia.iceimpl.framework.terminal.GlacierClient;

public class NetstateReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent arg1) {
		// getContext creates the singleton lazily. The client is null until initContext runs and
		// again after stop, so the client check below is what skips broadcasts that arrive too
		// early.
		AccessSapContext asc = AccessSapContext.getContext();
		if (asc != null){
			GlacierClient glacierClient = asc.getGlacierClient();
			if (glacierClient != null){
				
				ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo mobNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				
				// Either network is enough to count as open. Mobile is null-checked because
				// devices without mobile data return null for that type.
				if ((mobNetworkInfo != null && mobNetworkInfo.isConnected()) || wifiNetworkInfo.isConnected()){
					String str = "NetstateReceiver Network is open.";
					Log.e("AgentTsmSDK", str);
					// The open path sends event 600 and also calls AwakeIt, while the closed path
					// below only sends 500. Both pass 0 as the second argument.
					glacierClient.notifySessionEvent(600,0);
					glacierClient.AwakeIt();
				}else{
					String str = "NetstateReceiver Network is closed.";
					Log.e("AgentTsmSDK", str);
					glacierClient.notifySessionEvent(500,0);
				}
			}
		}
	}

}
