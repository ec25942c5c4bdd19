/*
 * Broadcast receiver that, on each broadcast delivered to it, creates a WeChat API object and
 * registers the app ID with it.
 */
package com.belbefen.gouxiangle.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// No app ID is given when creating the object; registerApp on the next line supplies it.
		final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		api.registerApp("YOUR_WX_APP_ID");
	}

}
