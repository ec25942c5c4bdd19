/*
 * Opens straight into a non-cancelable alert, so its single button is the only way to leave. The
 * public static forceLogout is the logout path that other classes can call with this activity.
 */
package com.belbefen.gouxiangle.business.remind.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.main.ui.InitActivity;
import com.belbefen.login.manager.GeneralManager;

import unnamed.OtherLoginedConfirmListener;
import unnamed.CommonAlertDialog;

/**
 * Shows a dialog saying the account's phone number is logged in on another device. The confirm
 * action belongs to OtherLoginedConfirmListener.
 */
public class OtherLoginedDialogActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
			backRemind();
	}

	private void backRemind() {
		Log.d("CMTAG", "in OtherLogined Command exitAlert() ");
		CommonAlertDialog dialog = new CommonAlertDialog(this);
		dialog.setMessageText("该用户的手机号码在另一个设备已经登陆!");
		dialog.setSureButton("确定", new OtherLoginedConfirmListener(
				OtherLoginedDialogActivity.this, dialog));
		// Made non-cancelable so the sure button stays the only way to leave.
		dialog.setCancelable(false);
		dialog.show();
		Log.d("CMTAG", "in OtherLogined Command exitAlert() call alertDialog.show()");
	}
	
	/**
	 * Runs the logout in a fixed order: clear the application cache, set InitActivity.launchState
	 * to 100, broadcast an intent whose action is InitActivity's class name, log out through
	 * GeneralManager, then finish the given activity. The state is set before the broadcast so
	 * that any receiver of it already sees 100.
	 */
	public static void forceLogout(OtherLoginedDialogActivity activity) {
		GouXiangLeApplication.clearCache();
		
		InitActivity.launchState = 100;
		
		Intent in = new Intent("com.belbefen.gouxiangle.main.ui.InitActivity");
		activity.sendBroadcast(in);
		
        GeneralManager.exitLogin(activity);
		
        activity.finish();
	}
	
	
	private void logout() {
		GouXiangLeApplication.clearCache();
		
		InitActivity.launchState = 100;
		
		Intent in = new Intent("com.belbefen.gouxiangle.main.ui.InitActivity");
		sendBroadcast(in);
		
        GeneralManager.exitLogin(this);
		
        finish();
	}
	
}
