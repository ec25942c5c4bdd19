/*
 * Acts as an entry point that closes every activity GouXiangLeApplication tracks, launches
 * InitActivity and finishes itself during onCreate. For NFC authentication it answers with the
 * result of NfcHelper.authenticateTag, and it does nothing with other NFC callback results.
 */
package com.belbefen.gouxiangle.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.nfcsdktool.entity.AuthTarget;
import com.belbefen.nfcsdktool.entity.CallbackInterface;
import com.belbefen.nfcsdktool.entity.CallbackResult;

import unnamed.NfcHelper;

/**
 * 启动界面
 *
 */
public class LoadingActivity extends Activity implements CallbackInterface{
	
	public static int LOADING_FLAG_ONE = 1;
	
	public static int LOADING_FLAG_TWO = 2;
	
	private String tag = LoadingActivity.class.getSimpleName();
	
	@Override
	public boolean AuthCallBack(int code, int flag, AuthTarget target) {
		// Returns NfcHelper's decision unchanged for the given code, flag and target.
		return NfcHelper.authenticateTag(code, flag, target);
	}

	@Override
	public void CallBack(CallbackResult callbackResult) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(tag, "BackGroundNFCActivity onCreate...");
		
		GouXiangLeApplication.finishAllActivities();
		
		Intent intent = new Intent(this, InitActivity.class);
		startActivity(intent);
		finish();
		super.onCreate(savedInstanceState);
	}
	
	
	@Override
	protected void onNewIntent(Intent intent) {
		Log.d(tag, "onNewIntent...");
		super.onNewIntent(intent);
	}
	
	@Override
	protected void onResume() {
		Log.d(tag, "onResume...");
		super.onResume();
	}
}
