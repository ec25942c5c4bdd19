/*
 * Started service that, on every start request, creates a new OfflineOrderLogic and runs a
 * PromptThread; the static getters let that thread reach the logic and the log tag.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import unnamed.OfflineOrderLogic;
import unnamed.PromptThread;

public class TimePromptPayService extends Service {
	private OfflineOrderLogic payPrompter;
	private String tag = TimePromptPayService.class.getSimpleName();

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service is used only through start
		// requests.
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// Replaced on every start request, so getPayPrompter returns the most recently created
		// instance.
		payPrompter = new OfflineOrderLogic(this);
		Log.d(tag, "onStart...");
        Thread task = new PromptThread(this);
        task.start();
		super.onStart(intent, startId);
	}

    public static String getTag(TimePromptPayService context){
        return context.tag;
    }

    public static OfflineOrderLogic getPayPrompter(TimePromptPayService context){
        return context.payPrompter;
    }
}
