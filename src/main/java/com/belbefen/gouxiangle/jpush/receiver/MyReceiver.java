/*
 * Receives the push broadcasts, logs each one with its extras flattened to text, and branches on
 * the intent action. Only custom messages go further: handlePushEvent parses the JSON extras into
 * an EventDataClient and shows a notification through NotificationHelper. Depending on event_id,
 * it then sends a page-refresh broadcast, sends a new-order sound broadcast carrying an
 * updateIndex, and starts TimePromptPayService. Every other action is only logged.
 */
package com.belbefen.gouxiangle.jpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.belbefen.gouxiangle.business.store.ui.TimePromptPayService;
import com.belbefen.jsonmodel.jpush.EventDataClient;
import com.belbefen.xml.util.JsonUtil;

import unnamed.NotificationHelper;

/**
 * 功能:自定义接收器
 */
public class MyReceiver extends BroadcastReceiver
{
	/**
	 * The simple class name serves as the log tag for every message from this receiver.
	 */
	private final String tag = MyReceiver.class.getSimpleName();

	/**
	 * 将Bundle的内容拼成字符串，用于日志输出
	 */
	private static String bundleToString(Bundle bundle) 
    { 
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet())
		{
			// The notification id is stored as an int, so it is read with getInt. Other keys are
			// read with getString, which yields null for values that are not strings.
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID))
			{
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} 
			else
			{
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString(); 
    }

	/**
	 * 解析推送的Json数据并按事件类型处理
	 */
	private void handlePushEvent(Context context, Bundle bundle)
	{
		String title = bundle.getString(JPushInterface.EXTRA_TITLE);
		String messageString = bundle.getString(JPushInterface.EXTRA_MESSAGE);
		String extrasString = bundle.getString(JPushInterface.EXTRA_EXTRA);
		
		// The extras JSON carries event_id, and every branch below uses it to choose its actions.
		EventDataClient paramsClient= (EventDataClient) JsonUtil.simpleJsonToObject(extrasString, EventDataClient.class);
		Log.d(tag, "title=" + title);
		Log.d(tag, "message=" + messageString);
		Log.d(tag, "extras=" + extrasString);
		Log.d(tag, "paramsClient=" + paramsClient);
		
		/** 处理事件 */
		NotificationHelper.showEventNotification(context, title, messageString, paramsClient.getEventData());	
		
		// These eight event ids trigger the "ACTION_REFLESH" broadcast that asks pages to reload.
		if (paramsClient.event_id == 1001 
				|| paramsClient.event_id == 1002
				|| paramsClient.event_id == 1003
				|| paramsClient.event_id == 1005
				|| paramsClient.event_id == 2070
				|| paramsClient.event_id == 1050
				|| paramsClient.event_id == 1051
				|| paramsClient.event_id == 1062)
		{
			// 需要刷新页面
			Intent intent = new Intent("ACTION_REFLESH"); 
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.sendBroadcast(intent); 
		}
		
		// This check is separate from the refresh check, so one event can trigger both. For
		// example, 1062 sends a refresh and a sound alert with updateIndex 1. 1061 sends only the
		// alert, with updateIndex 1, and 1001 or 1002 send the alert with updateIndex 0.
		if (paramsClient.event_id == 1001 
				|| paramsClient.event_id == 1002
				|| paramsClient.event_id == 1062
				|| paramsClient.event_id == 1061)
		{
			// 需要弹出新单声音提示
			int updateIndex = 0;
            if (paramsClient.event_id == 1062
                    || paramsClient.event_id == 1061)
            {
                updateIndex = 1;
            }

            Intent rintent = new Intent("new.message.alert.Action");
            rintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            rintent.putExtra("updateIndex", updateIndex);
            context.sendBroadcast(rintent);
		}
		
		// 线下点单时启动提醒服务
	    if (paramsClient.event_id == 1001)
	    {
	    	// Event 1001 also matched both checks above, so it refreshes, plays the alert with
	    	// updateIndex 0 and then starts this service.
	    	Log.d(tag, "线下点单,定闹钟，40分钟后提醒");
	    	Intent tintent=new Intent(context, TimePromptPayService.class);
			tintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startService(tintent);
	    }
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		Bundle bundle = intent.getExtras();
		// The bundle is logged in full before dispatch, whatever the action.
		Log.d(tag, "onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction()))
		{
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.d(tag, "接收Registration Id : " + regId);
		} 
		else if (JPushInterface.ACTION_UNREGISTER.equals(intent.getAction()))
		{
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.d(tag, "接收UnRegistration Id : " + regId);
		} 
		else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()))
		{
			// This is the only action that leads to parsing and event handling; the other branches
			// only log.
			Log.d(tag, "接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			// 取出Json数据进行处理
			handlePushEvent(context, bundle);
		} 
		else if ( JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction()))
		{
			Log.d(tag, "接收到推送下来的通知");
			// A missing notification id reads as 0, the default that getInt returns.
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.d(tag, "接收到推送下来的通知的ID: " + notifactionId);
		}
		
		/* 点击了通知 */
		else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction()))
		{ 
			Log.d(tag, "用户点击打开了通知");
		} 
		else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction()))
		{
			Log.d(tag, "用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
		}
		else
		{
			Log.d(tag, "Unhandled intent - " + intent.getAction());
		}
	}

}
