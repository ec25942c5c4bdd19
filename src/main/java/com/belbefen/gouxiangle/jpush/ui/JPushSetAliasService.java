/*
 * Started service that registers the "alias" extra as this device's JPush alias and keeps
 * re-registering it until JPush reports success. onStart passes the alias to setAlias. setAlias
 * calls JPushInterface.setAliasAndTags with no tags and with this service as the TagAliasCallback,
 * so every result comes back through gotResult.
 */
package com.belbefen.gouxiangle.jpush.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * <p>
 * Description: Jpush设置别名同步服务
 * </p>
 * 
 */
public class JPushSetAliasService extends Service implements TagAliasCallback {

	private String tag=JPushSetAliasService.class.getSimpleName();

	@Override
	public IBinder onBind(Intent intent) {
		// Returns no binder; the service is driven only through the intents it is started with.
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		Log.d(tag, "startService...");
		// A restarted service can be handed a null intent; that case, like a missing extra,
		// registers nothing.
		String alias = intent != null ? intent.getStringExtra("alias") : null;
		Log.d(tag, "alias..."+alias);
		if(alias!=null){
			setAlias(alias);
		}
		super.onStart(intent, startId);
	}
	
	private void setAlias(String alias) {
		Log.d(tag, "jpush alias="+alias);
		JPushInterface.setAliasAndTags(
				getApplicationContext(), alias, null,
				JPushSetAliasService.this);
	}
	
	/**
	 * 极光设置别名回调方法
	 */
	@Override
	public void gotResult(int responseCode, String alias,
			Set tags) {
		Log.d(tag, "设置极光别名的返回码："+ responseCode);
		// Code 0 counts as success. Any other code sends the same alias back through setAlias, so
		// registration repeats through this callback until a 0 arrives.
		switch (responseCode) {
		case 0:
			String success = "Set tag and alias success, alias = " + alias + "; tags = " + tags;
			Log.d(tag, success);
			break;
		default:
			String fail = "Set tag and alias fail, alias = " + alias + "; tags = " + tags;
			Log.w(tag, fail);
			setAlias(alias);//重新设置
			break;
		}
	
	}
}
