/*
 * A service built on the TSM SDK base service that returns a fixed app ID string, logs its
 * creation, and returns null from onBind, so it cannot be bound.
 */
package com.belbefen.gouxiangle.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.company.deepguard.core.TsmService;

public class GouxiangleService extends TsmService{
	@Override
	public String getAppID(Context context, int versionCode) {
		super.getAppID(context, versionCode);
		return "YOUR_TSM_APP_ID";
	}
	
	
	@Override
	public void onCreate() {
		Log.d("AgentTsmSDK", "GouxiangleService onCreate");
		super.onCreate();
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

}
