/*
 * Holds process-wide state: the application instance set in onCreate, the logged-in UserInfo, the
 * list of open activities, the server addresses and a map manager created on first use. Static
 * helpers such as getAppContext and isRunOnBackground dereference that instance, so they need
 * onCreate to have run. Activities register through addActivity and removeActivity.
 * finishAllActivities and finishActivitiesExceptMain close activities through that same list.
 */
package com.belbefen.gouxiangle;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.BMapManager;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;

import unnamed.MapErrorListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序：保存登录用户、打开的Activity和服务器地址
 */
public class GouXiangLeApplication extends Application {

	/**
	 * 服务器地址，AppConfig 初始化时读取一次。主机取自系统属性 gouxiangle.server，默认本机。
	 * serverIp 不带端口（AppConfig 追加 :9080），其它地址带端口。
	 */
	public static String serverIp = System.getProperty("gouxiangle.server", "127.0.0.1");
	public static String serverUrl = serverIp + ":9080";
	public static String appUrl = serverIp + ":9080";
	public static String memberUrl = serverIp + ":9080";

	/** 渠道号 */
	public static int channel = 0;

	/** 当前显示的启动Activity，BackGroundReadNFCLoginActivity 据此转到MainActivity */
	public static Activity currentActivity;

	private static GouXiangLeApplication instance;

	/** 登录用户信息，未登录为null */
	private static UserInfo userInfo;

	/** 打开的Activity */
	private static List<Activity> activities = new ArrayList<Activity>();

	/** 地图管理器，地图界面第一次打开时创建 */
	public BMapManager mapManager;

	@Override
	public void onCreate() {
		super.onCreate();
		// Stored before any activity starts, because every static accessor that uses instance
		// depends on it.
		instance = this;
	}

	/**
	 * 地图管理器不存在时创建；地图界面打开时调用，之后的界面复用它
	 */
	public void initMapManager() {
		// Creating the manager only once lets later map screens reuse the same one.
		if (mapManager == null) {
			mapManager = new BMapManager(getApplicationContext());
			mapManager.init("YOUR_BAIDU_MAP_KEY",
					new MapErrorListener());
		}
	}

	public static GouXiangLeApplication getInstance() {
		return instance;
	}

	public static Context getAppContext() {
		return instance.getApplicationContext();
	}

	public static UserInfo getUserInfo() {
		return userInfo;
	}

	public static void setUserInfo(UserInfo info) {
		userInfo = info;
	}

	/**
	 * 保存修改后的用户信息
	 */
	public static void saveUserInfo(UserInfo info) {
		userInfo = info;
	}

	public static UserInfo getCurrentUser() {
		return userInfo;
	}

	/**
	 * 程序是否在后台运行
	 */
	public static boolean isRunOnBackground() {
		// Finds this app's process by package name and treats any importance other than foreground
		// as background. A null process list or no matching entry also returns true.
		ActivityManager am = (ActivityManager) instance.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				if (process.processName.equals(instance.getPackageName())) {
					return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}
			}
		}
		return true;
	}

	public static void addActivity(Activity activity) {
		activities.add(activity);
	}

	public static void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * 关闭所有记录的Activity
	 */
	public static void finishAllActivities() {
		// Iterates over a copy, so changes to the list during the loop cannot break the iteration.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		activities.clear();
	}

	/**
	 * 关闭除主页外的所有Activity（主页 MainActivity 是唯一的 ActivityGroup）
	 */
	public static void finishActivitiesExceptMain() {
		// Works on a copy because the loop removes entries from the real list. ActivityGroup
		// instances stay both open and registered.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!(activity instanceof ActivityGroup)) {
				activity.finish();
				activities.remove(activity);
			}
		}
	}

	/**
	 * 退出程序：关闭所有Activity
	 */
	public static void exitApp() {
		finishAllActivities();
	}

	/**
	 * 清除缓存的登录用户信息
	 */
	public static void clearCache() {
		// Clears only the user; open activities and server addresses are left as they are.
		userInfo = null;
	}
}
