/*
 * Counts consecutive starts made while GouXiangLeApplication reports the app is running in the
 * background. When the count reaches 36, it resets to 0 and calls finishActivitiesExceptMain.
 * InitActivity's repeating alarm supplies these starts, and any start made while the app is in the
 * foreground resets the count to 0.
 */
package com.belbefen.gouxiangle.main.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.belbefen.gouxiangle.GouXiangLeApplication;

public class GouXLCoreService extends Service {
	String tag = "PayTagCoreService";
	/**
	 * Lives on the service instance, so it only accumulates while the same instance keeps
	 * receiving onStart calls.
	 */
	int runBackgroundCount = 0;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		Log.d(tag, " PayTagCoreService  onCreate");
		super.onCreate();
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		Log.d(tag, "--->GouXiangLeApplication.isRunOnBackground()="+GouXiangLeApplication.isRunOnBackground()+",number="+runBackgroundCount);
		super.onStart(intent, startId);
		if(GouXiangLeApplication.isRunOnBackground()){
			runBackgroundCount ++;
		}else{
			runBackgroundCount = 0;
		}
		
		if(runBackgroundCount>=12*3){//每5秒一次，一分钟有12次，3分钟=36次
			runBackgroundCount = 0;
			
			Log.d(tag, "已在后台运行3分钟,关闭所有view....."+"runBack="+runBackgroundCount);
			
			GouXiangLeApplication.finishActivitiesExceptMain();
		}
	}

}
