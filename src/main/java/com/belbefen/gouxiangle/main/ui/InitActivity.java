/*
 * Startup screen that loads the app, then hands off to MainActivity and schedules repeated starts
 * of GouXLCoreService. onCreate records an optional "pubKey" from the NFC launch path, registers a
 * logout receiver, and starts GouxiangleService and an InitDataThread. onComponentsLoaded marks
 * this activity as GouXiangLeApplication.currentActivity, opens MainActivity and sets the alarm.
 * Static accessors let code holding an InitActivity reach its private handler, login manager, tag
 * and token. onDestroy clears caches, logs and tables, cancels the alarm and ends the process.
 */
package com.belbefen.gouxiangle.main.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import com.belbefen.db.param.DeleteField;
import com.belbefen.db.util.DBManager;
import com.belbefen.db.xmllog.HttpLogDao;
import com.belbefen.dbpublic.img.util.ImageManager;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.nm.util.NotifyManager;

import unnamed.FileUtil;
import unnamed.InitDataThread;
import unnamed.InitHandler;
import unnamed.LoginManager;
import unnamed.LoginTokenThread;
import unnamed.LogoutReceiver;
import unnamed.PathConfig;

public class InitActivity extends Activity {
	public static int launchState = -1;// 启动状态：2为已进入主界面，100为被迫下线，-1为重新启动
	private String tag = InitActivity.class.getSimpleName();

	private final int STEP_NONE = 0;
	private final int STEP_LOADING = 1;
	private final int STEP_LOGIN = 2;
	private final int STEP_DONE = 3;

	/**
	 * Set in onCreate so that the onResume directly after creation skips onComponentsLoaded; every
	 * later resume runs it.
	 */
	private boolean loaded = false;
	private String pubKey;

	private Handler handler = new InitHandler(this);
	private LoginManager initHelper;
	private BroadcastReceiver receiver = new LogoutReceiver(this);
	private String extraInfo;
	private boolean firstResume = true;
	private String loginToken;
	AlarmManager alarmManager;
	PendingIntent alarmIntent;

	/**
	 * Stores the token and also returns it, so a caller can assign it and use it in one
	 * expression.
	 */
	public static String setLoginToken(InitActivity a, String loginToken) {
		a.loginToken = loginToken;
		return loginToken;
	}

	private void onComponentsLoaded() {

		// BackGroundReadNFCLoginActivity checks this field: once it is set, later tag reads go
		// straight to MainActivity instead of starting InitActivity again.
		GouXiangLeApplication.currentActivity = this;

		Log.d(tag, "load component success...");
		Log.d(tag, "pubKey=" + pubKey);

		Intent intent = new Intent(this, MainActivity.class);

		// A key passed in from the NFC launch path is forwarded with toStore=true so MainActivity
		// can continue with that tag.
		if (pubKey != null) {
			intent.putExtra("toStore", true);
			intent.putExtra("pubKey", pubKey);
		}

		startActivity(intent);

		long firstTime = System.currentTimeMillis();
		alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

		Intent innerIntent = new Intent(this, GouXLCoreService.class);
		// Request code 0 with an equal service intent yields the same PendingIntent each time, so
		// a later setRepeating replaces the earlier alarm instead of adding a second one.
		alarmIntent = PendingIntent.getService(this, 0, innerIntent, 0);

		// Fires immediately, waking the device if needed, and keeps starting GouXLCoreService.
		// That service relies on this interval to treat 36 consecutive background starts as three
		// minutes.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstTime,
				5 * 1000, alarmIntent);// 每5秒一次
		Log.d(tag, "start  alarm......");
	}

	public static void triggerComponentsLoaded(InitActivity a) {
		a.onComponentsLoaded();
	}

	/**
	 * Same alarm setup as in onComponentsLoaded, but with a caller-supplied context and first
	 * trigger time.
	 */
	private void startAlarm(Context c, long firstTime) {
		alarmManager = (AlarmManager) c.getSystemService(ALARM_SERVICE);

		Intent innerIntent = new Intent(c, GouXLCoreService.class);
		alarmIntent = PendingIntent.getService(c, 0, innerIntent, 0);

		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstTime,
				5 * 1000, alarmIntent);// 每5秒一次
		Log.d(tag, "start  alarm......");
	}

	/**
	 * Static form of startLogin for callers holding an InitActivity; both simply start a new
	 * LoginTokenThread on the activity.
	 */
	public static void startLoginFrom(InitActivity a) {
		Log.d(a.tag, "login...");
		new LoginTokenThread(a).start();
	}

	public static String getLoginToken(InitActivity a) {
		return a.loginToken;
	}

	private void startLogin() {
		Log.d(tag, "login...");
		new LoginTokenThread(this).start();
	}

	public static String getTag(InitActivity a) {
		return a.tag;
	}

	public static Handler getHandler(InitActivity a) {
		return a.handler;
	}

	public static LoginManager getInitHelper(InitActivity a) {
		return a.initHelper;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(tag, "onCreate....");
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.init_layout);

		loaded = true;
		pubKey = getIntent().getStringExtra("pubKey");

		initHelper = new LoginManager(this);
		IntentFilter filter = new IntentFilter();
		// The action string equals this class's full name. Broadcasts with it reach LogoutReceiver
		// only while this activity is registered, which lasts until onDestroy unregisters it.
		filter.addAction("com.belbefen.gouxiangle.main.ui.InitActivity");
		registerReceiver(receiver, filter);// 注册一个客户注销的广播
		startService(new Intent(this, GouxiangleService.class));// TSM代理服务
		new InitDataThread(this).start();
	}

	@Override
	protected void onDestroy() {
		Log.d(tag, "###################onDestroy....");
		// The map manager is destroyed and its reference cleared only when both the application
		// instance and the manager exist.
		if (GouXiangLeApplication.getInstance() != null
				&& GouXiangLeApplication.getInstance().mapManager != null) {
			GouXiangLeApplication.getInstance().mapManager.destroy();
			GouXiangLeApplication.getInstance().mapManager = null;
		}

		// 清除图片缓存
		System.out.println("=================" + ImageManager.imageManager.getImagesSize());
		ImageManager.imageManager.resycle();
		System.out.println("-------------------" + ImageManager.imageManager.getImagesSize());
		
		// 清除日志
		HttpLogDao dao = new HttpLogDao(this);
		dao.deleteAllLog();
		
		// The same empty DeleteField serves both tables. All three table operations run before
		// closeDBInstance, so that call must stay after every database step.
		DeleteField deleteField = new DeleteField();
		DBManager.operateTable("t_logRecord",
				2, deleteField);
		DBManager.operateTable("t_collectSeller",
				2, deleteField);
		//清除图片缓存
		Log.d(tag, "清除图片....");
		DBManager.operateTable("t_imgManager",2, new DeleteField());
		FileUtil.deleteRecursively(PathConfig.imageCachePath);
		NotifyManager.finalizeNotify();
		DBManager.closeDBInstance();
		// Cancelling with the same PendingIntent stops the repeated service starts; the cancel is
		// skipped if no alarm was ever set.
		if (alarmManager != null && alarmIntent != null) {
			alarmManager.cancel(alarmIntent);
		}
		unregisterReceiver(receiver);// 注销客户注销的广播
		// System.exit ends the process here, so static state such as launchState and
		// currentActivity starts over on the next launch.
		System.exit(1);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		Log.d(tag, "onResume....");
		if (loaded) {
			loaded = false;
		} else {
			onComponentsLoaded();
		}
		super.onResume();
	}
}
