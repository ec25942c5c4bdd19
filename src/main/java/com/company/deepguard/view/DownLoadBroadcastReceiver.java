/*
 * Fetches DeepGuardAgent.apk from a configured URL through the system DownloadManager and opens
 * the package installer on it once the download completes. startDownLoad either enqueues the
 * request at once or first shows a dialog whose confirm button enqueues it. The enqueued ID is
 * kept in lastDownLoadID so that onReceive ignores completions of other downloads. For that to
 * work, the same receiver instance must both start the download and receive the broadcast. The
 * static isUpdata flag is set when the dialog path enqueues and cleared when the matching download
 * ends.
 */
package com.company.deepguard.view;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import java.io.File;

public class DownLoadBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Set through setDownLoadURL. It must be non-blank before startDownLoad is called, or that
	 * call does nothing.
	 */
	private String downLoadURL;
	/**
	 * Holds the ID returned by DownloadManager.enqueue. It is a boxed Long so that null can mean
	 * no download has been started by this instance.
	 */
	private Long lastDownLoadID;

	/**
	 * Static, so it is shared by every instance; it is true only between a dialog-confirmed
	 * enqueue and the end of that download.
	 */
	public static boolean isUpdata = false;

	public DownLoadBroadcastReceiver() {
	}
	
	// 开始下载
	// true 时直接下载，false 时先弹出确认对话框
	public void startDownLoad(Context context, boolean isAgent) {
		Log.d("AgentTsmSDK", "agent down start 1");
		// A null or whitespace-only URL makes the call a no-op. Otherwise the URL is trimmed and
		// stored back, so a URL with a trailing space is kept without it.
		if (downLoadURL != null && downLoadURL.trim().length()>0) {
			// 指定下载地址
			downLoadURL = downLoadURL.trim();
			Uri uri = Uri.parse(downLoadURL);
			// Both branches delete any old DeepGuardAgent.apk first, because onReceive installs
			// whatever file has that fixed name.
			if(!isAgent){
				// 删除文件
				deleteApk();
				downAgentAPK(context, uri);
				// On the dialog path nothing is enqueued yet, so the ID logged here is still the
				// previous value or null. It is set only when the user confirms.
				Log.d("AgentTsmSDK", String.format(
						"downLoadURL:[%s] , lastDownLoadID : [%d]",
						downLoadURL, lastDownLoadID));
			}else{
				deleteApk();
				DownloadManager downLoadManager = (DownloadManager) context.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
				// 设置下载地址
				DownloadManager.Request request = new DownloadManager.Request(uri);
				request.setTitle("DeepGuardAgent.apk");
				// 保存到公共下载目录
				request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "DeepGuardAgent.apk");
				// Same request settings as the confirm button in createAlertBuilder: a fixed
				// title, the public Downloads folder, and both mobile and Wi-Fi allowed.
				request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
				// 开始下载
				lastDownLoadID = downLoadManager.enqueue(request);
				Log.d("ClientTsmSDK", "down start agent lastDownLoadID : [" + lastDownLoadID + "]");
			}
		}
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("AgentTsmSDK",
				"DownLoadBroadcastReceiver , onReceive is start");
		String action = intent.getAction();
		if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
			Log.d("ClientTsmSDK", "down over agent lastDownLoadID : ["
					+ lastDownLoadID + "]");
			// The ID defaults to -1 when the broadcast carries no download ID.
			long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
			// Ignores completions of other downloads and any completion that arrives before this
			// instance has enqueued. The null test must come first because unboxing a null ID
			// would throw.
			if (lastDownLoadID == null || completedId != lastDownLoadID.longValue()) {
				return;
			}
			DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
			// A completion broadcast does not mean success, so the status row is read. A null
			// cursor or an empty row counts as failure.
			Cursor c = dm.query(new DownloadManager.Query().setFilterById(completedId));
			boolean success = false;
			if (c != null) {
				if (c.moveToFirst()) {
					success = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
				}
				c.close();
			}
			if (!success) {
				// On failure the flag is cleared and no installer is opened.
				isUpdata = false;
				return;
			}
			// 安装新程序，打开新下载下来的agent程序。
			File APP_PATH = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

			// 获取指定的agent
			File target = new File(APP_PATH, "DeepGuardAgent.apk");
			// Builds a file URI for the same fixed name in the public Downloads folder that the
			// request wrote to.
			Uri uri_apk = Uri.fromFile(target);
			Intent intent_install = new Intent(Intent.ACTION_VIEW);
			// 从广播中启动 Activity 需要 NEW_TASK 标志
			intent_install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent_install.setDataAndType(uri_apk,
					"application/vnd.android.package-archive");
			context.startActivity(intent_install);
			// Cleared right after the installer screen is launched, not after installation
			// finishes.
			isUpdata = false;
		}
	}
	
	// 删除apk文件
	public void deleteApk(){
		// 删除文件
		Log.d("ClientTsmSDK", "delete apk start");
		// 目录
		File APP_PATH = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

		// 指定的apk文件
		File target = new File(APP_PATH, "DeepGuardAgent.apk");
		//是否存在
		boolean flag = target.exists();
		//存在时删除
		if(flag){
			// The delete result is ignored; the flag logged below records whether the file existed
			// before deletion.
			target.delete();
		}
		//打印log
		Log.d("ClientTsmSDK", "apk path : " + target.getPath() +" , is exist : " + flag);
		Log.d("ClientTsmSDK", "delete apk over");
	}


	public String getDownLoadURL() {
		return downLoadURL;
	}

	public void setDownLoadURL(String downLoadURL) {
		this.downLoadURL = downLoadURL;
	}

	/**
	 * There is no setter; only the enqueue calls assign this ID.
	 */
	public Long getLastDownLoadID() {
		return lastDownLoadID;
	}

	/**
	 * checkNet picks the dialog. Flag 1 is used when offline and offers Wi-Fi settings; flag 2 is
	 * used when online and asks for confirmation before enqueuing. The dialog is shown right here,
	 * so context must be able to host an AlertDialog.
	 */
	public void downAgentAPK(final Context context, final Uri uri) {
		boolean isHaveNet = checkNet(context);
		Log.d("AgentTsmSDK", "downAgentAPK is start 1");
		// 判断网络状态
		if(!isHaveNet){
			// 新建Builder
			AlertDialog ad = createAlertBuilder(context, 1, uri).create();
			// 显示对话框
			ad.show();
		}else{
			// 新建Builder
			AlertDialog ad = createAlertBuilder(context, 2, uri).create();
			// 显示对话框
			ad.show();
		}
		Log.d("AgentTsmSDK", "downAgentAPK is start 4");
	}

	// 检查当前是否有可用网络
	public boolean checkNet(Context context) {
		boolean result = false;

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Uses the active network of any type, unlike the receivers, which check Wi-Fi and mobile
		// one by one.
		NetworkInfo netinfo = cm.getActiveNetworkInfo();
		if (netinfo != null && netinfo.isConnected()) {
			result = true;
		}
		return result;
	}

	// 配置AlertDialog
	public AlertDialog.Builder createAlertBuilder(final Context context,
			int flag, final Uri uri) {
		// 新建Builder
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// 开启网络对话框
		if(flag == 1){
			builder.setTitle("网络状态");
			builder.setMessage("当前网络不可用，请先链接网络再下载");
			// The offline button only opens Wi-Fi settings. It does not retry, so the download
			// must be started again once the device is connected.
			builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(
							Settings.ACTION_WIFI_SETTINGS);
					context.startActivity(intent);
				}
			});
		}
		// 下载agent对话框
		if (flag == 2) {
			builder.setTitle("agent下载");
			builder.setMessage("确定要下载agent，并安装？");
			// 下载文件，并安装
			builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// lastDownLoadID is assigned from this click callback, so onReceive recognises
					// the completion only if this same receiver instance gets the broadcast.
					DownloadManager downLoadManager = (DownloadManager) context
							.getSystemService(android.content.Context.DOWNLOAD_SERVICE);

					// 设置下载地址
					DownloadManager.Request request = new DownloadManager.Request(
							uri);

					request.setTitle("DeepGuardAgent.apk");
					// 保存到公共下载目录
					request.setDestinationInExternalPublicDir(
							Environment.DIRECTORY_DOWNLOADS,
							"DeepGuardAgent.apk");
					request.setAllowedNetworkTypes(
							DownloadManager.Request.NETWORK_MOBILE
									| DownloadManager.Request.NETWORK_WIFI);
					// 开始下载
					lastDownLoadID = downLoadManager.enqueue(request);

					// isUpdata is set only on this confirmed path; the direct path in
					// startDownLoad leaves it unchanged.
					isUpdata = true;
					Log.d("ClientTsmSDK",
							"down agent lastDownLoadID : [" + lastDownLoadID
									+ "]");
				}
			});
			
			// 取消操作
			builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
				// Cancel just closes the dialog; nothing is enqueued and isUpdata keeps its value.
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			});
		}
		// Any flag other than 1 or 2 returns a builder with no title, message or buttons.
		return builder;
	}
}
