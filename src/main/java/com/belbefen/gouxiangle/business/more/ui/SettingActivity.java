/*
 * Settings screen that connects three rows (about, update check, payment help) to click listeners,
 * each given this activity so it can call back into it. The activity also owns a loading dialog
 * that helper classes reach through the static getProgressDialog. backToInit sends the init
 * broadcast and closes the screen. onDestroy cancels the dialog.
 */
package com.belbefen.gouxiangle.business.more.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.AboutClickListener;
import unnamed.CheckUpdateClickListener;
import unnamed.LoadingDialog;
import unnamed.PayhelpClickListener;
import unnamed.SettingHandler;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity{
	
	private RelativeLayout payHelpLayout;
	
	private RelativeLayout aboutLayout;
	private RelativeLayout updateLayout;
	
	private LoadingDialog progressDialog;
	
	private final int MODE_ONE = 1;
	private final int MODE_TWO = 2;
	
	private Handler handler=new SettingHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_layout);
		initViews();
		bindListeners();
	}
	
	/**
	 * Static accessor so helper classes can read the private dialog; it returns null until
	 * initViews has created it.
	 */
	public static LoadingDialog getProgressDialog(SettingActivity activity) {
		return activity.progressDialog;
	}
	
	private void initViews(){
		GouXiangLeApplication.removeActivity(this);
		// The dialog is created before any listener is bound, so a click can never see a null
		// dialog once onCreate has returned.
		progressDialog = new LoadingDialog(this);
		aboutLayout=(RelativeLayout)findViewById(R.id.setting_about_layout);
		updateLayout=(RelativeLayout)findViewById(R.id.about_update_layout);
		
		
		payHelpLayout=(RelativeLayout)findViewById(R.id.setting_payhelp_layout);
		
		
		
	}
	
	
	
	
	/**
	 * This must run after initViews, because every layout field is null until findViewById fills
	 * it and setOnClickListener would then throw.
	 */
	private void bindListeners() {
		aboutLayout.setOnClickListener(new AboutClickListener(this));
		updateLayout.setOnClickListener(new CheckUpdateClickListener(this));
		payHelpLayout.setOnClickListener(new PayhelpClickListener(this));
		
	}
	
	
	/**
	 * Static so listener classes can trigger it. The broadcast carries the init activity's class
	 * name as its action, and the screen is finished after the send.
	 */
	public static void backToInit(SettingActivity activity) {
		activity.sendBroadcast(new Intent("com.belbefen.gouxiangle.main.ui.InitActivity"));
		activity.finish();
		return ;
	}
	
	private void restartToInit() {
		sendBroadcast(new Intent("com.belbefen.gouxiangle.main.ui.InitActivity"));
		finish();
	}
	
	@Override
	protected void onDestroy() {	
		// The dialog is cancelled before super.onDestroy so its window is not left attached to an
		// activity that is going away.
		if (progressDialog != null) {
			progressDialog.cancel();
		}
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {	
		super.onResume();
	}
}
