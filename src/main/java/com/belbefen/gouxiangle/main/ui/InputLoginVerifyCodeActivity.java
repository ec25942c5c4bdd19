/*
 * Runs the second login step. It reads the phone number and a randomCode extra from the launching
 * Intent. It builds a device id as the MD5 hex of an identifier: the IMEI, else the Wi-Fi MAC,
 * else a fixed prefix plus the phone plus a random number. randomCode decides whether the input
 * field is pre-filled, or masked as a password field with the forget-password button shown.
 * onCreate also starts JPushSetAliasService with the device id as alias. The Back, login and
 * forget-password buttons use separate listener objects. startLogin runs LoginVerifyThread with a
 * given id, and static accessors expose private state to those helpers.
 */
package com.belbefen.gouxiangle.main.ui;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.jpush.ui.JPushSetAliasService;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;

import java.util.Random;

import unnamed.BackClickListener3;
import unnamed.FindPswClickListener;
import unnamed.LoginClickListener;
import unnamed.LoginManager;
import unnamed.LoginVerifyHandler;
import unnamed.LoginVerifyThread;
import unnamed.LoadingDialog;
import unnamed.Md5Util;

public class InputLoginVerifyCodeActivity extends BaseActivity {

	private String tag = InputLoginVerifyCodeActivity.class.getSimpleName();

	private EditText codeEditText;

	private String userPhone;

	private LoadingDialog loadingDialog;

	private LoginManager loginNameStore;

	private Button forgetPswButton;

	private String randomCode;

	private IosLoginDataRespAttrs loginData; // 登陆后响应的详细登陆信息

	private final int requestCodeVerify = 1;

	private final int resultCodeVerify = 2;

	/**
	 * Set in onCreate; sent as the JPush alias and readable through getDeviceId2.
	 */
	private String deviceId = null;

	private int requestCount = 0;

	private Handler handler = new LoginVerifyHandler(this);

	private boolean requesting = false;
	
	private void initViews() {

		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		String imei = tm.getDeviceId();// 获取IMEI
		Log.d(tag, "imei=" + imei);

		if (imei == null || "".equals(imei)) {
			
			WifiManager wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			// 获取地址,以区分不同设备
			imei = info.getMacAddress();
			
			Log.d(tag, "addr=" + imei);

			if (imei == null || "".equals(imei)) {
				
				imei = "201306051224450286866";
				
				imei += userPhone;
				
				imei += new Random().nextInt(999);
			}
		}
		
		Log.d(tag, "data=" + imei);
		
		this.deviceId = Md5Util.md5Hex(imei);
		
		userPhone = this.getIntent().getStringExtra("userPhone");
		randomCode = this.getIntent().getStringExtra("randomCode");

		loadingDialog = new LoadingDialog(this);

		loginNameStore = new LoginManager(this);
		forgetPswButton = (Button) findViewById(R.id.login_forget_psw_btn);

		codeEditText = (EditText) this.findViewById(R.id.login_verify_code);

		if (randomCode != null && !"0".equals(randomCode)
				&& !"1".equals(randomCode)) {
			codeEditText.setText(randomCode);
		}
		
		if ("0".equals(randomCode) || !"1".equals(randomCode)) {
			forgetPswButton.setVisibility(View.GONE);

		} else {
			codeEditText.setTransformationMethod(PasswordTransformationMethod
					.getInstance());
			codeEditText.setHint("填写登录密码");
		}

		this.findViewById(R.id.title_back_btn).setOnClickListener(
				new BackClickListener3(this));
		this.findViewById(R.id.login_login_btn).setOnClickListener(
				new LoginClickListener(this));

		forgetPswButton.setOnClickListener(new FindPswClickListener(this));

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_input_verifycode_layout);
		// Read first because the last-resort identifier below appends the phone number.
		userPhone = this.getIntent().getStringExtra("userPhone");
		
		
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		String imei = tm.getDeviceId();// 获取IMEI
		Log.d(tag, "imei=" + imei);

		// A null or empty IMEI falls through to the Wi-Fi MAC address.
		if (imei == null || "".equals(imei)) {
			
			WifiManager wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			// 获取地址,以区分不同设备
			imei = info.getMacAddress();
			
			Log.d(tag, "addr=" + imei);

			// Last resort: fixed prefix, phone and Random.nextInt(999), a value from 0 to 998, so
			// launches on the same device usually produce different ids.
			if (imei == null || "".equals(imei)) {
				
				imei = "201306051224450286866";
				
				imei += userPhone;
				
				imei += new Random().nextInt(999);
			}
		}
		
		Log.d(tag, "data=" + imei);
		
		// Hashing yields the same 32-character hex form whichever source was used.
		this.deviceId = Md5Util.md5Hex(imei);
		
		userPhone = this.getIntent().getStringExtra("userPhone");
		randomCode = this.getIntent().getStringExtra("randomCode");

		loadingDialog = new LoadingDialog(this);

		loginNameStore = new LoginManager(this);
		forgetPswButton = (Button) findViewById(R.id.login_forget_psw_btn);

		codeEditText = (EditText) this.findViewById(R.id.login_verify_code);

		// A randomCode of "0" or "1" is never put into the field; any other non-null value, such
		// as "4821", is pre-filled as the code.
		if (randomCode != null && !"0".equals(randomCode)
				&& !"1".equals(randomCode)) {
			codeEditText.setText(randomCode);
		}
		
		// Taken for every value except exactly "1", null included, so the forget-password button
		// shows only for "1", where the field masks input and asks for the login password.
		if ("0".equals(randomCode) || !"1".equals(randomCode)) {
			forgetPswButton.setVisibility(View.GONE);

		} else {
			codeEditText.setTransformationMethod(PasswordTransformationMethod
					.getInstance());
			codeEditText.setHint("填写登录密码");
		}

		this.findViewById(R.id.title_back_btn).setOnClickListener(
				new BackClickListener3(this));
		this.findViewById(R.id.login_login_btn).setOnClickListener(
				new LoginClickListener(this));

		forgetPswButton.setOnClickListener(new FindPswClickListener(this));

		
		//设置jpush别名
		Intent boostrapService = new Intent(this, JPushSetAliasService.class);
		// The alias is the same value returned by getDeviceId2.
		boostrapService.putExtra("alias", deviceId);
		startService(boostrapService);
		
	}

	@Override
	protected void onDestroy() {

		// Dismissed here so the dialog does not outlive the activity's window.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Runs the login on a new thread; this method returns without waiting for it.
	 */
	private void startLogin(String deviceId) {
		new LoginVerifyThread(this, deviceId).start();
	}

	public static int getRequestCount(
			InputLoginVerifyCodeActivity inputLoginVerifyCode) {
		return inputLoginVerifyCode.requestCount;
	}

	/**
	 * Post-increment: returns the count before bumping it, so 0 yields 0 and leaves 1.
	 */
	public static int incrementRequestCount(
			InputLoginVerifyCodeActivity inputLoginVerifyCode) {
		return inputLoginVerifyCode.requestCount++;
	}

	public static LoginManager getLoginNameStore(
			InputLoginVerifyCodeActivity inputLoginVerifyCode) {
		return inputLoginVerifyCode.loginNameStore;
	}

	/**
	 * Gives outside code a route to the private startLogin.
	 */
	public static void startLoginFor(
			InputLoginVerifyCodeActivity inputLoginVerifyCode, String deviceId2) {
		inputLoginVerifyCode.startLogin(deviceId2);
	}

	public static Handler getHandler(
			InputLoginVerifyCodeActivity inputLoginVerifyCode) {
		return inputLoginVerifyCode.handler;
	}

	public static EditText getCodeEditText(
			InputLoginVerifyCodeActivity inputLoginVerifyCode) {
		return inputLoginVerifyCode.codeEditText;
	}

	public static LoadingDialog getLoadingDialog(
			InputLoginVerifyCodeActivity inputLoginVerifyCode) {
		return inputLoginVerifyCode.loadingDialog;
	}

	public static String getUserPhone(
			InputLoginVerifyCodeActivity inputLoginVerifyCode) {
		return inputLoginVerifyCode.userPhone;
	}

	public static String getRandomCode(
			InputLoginVerifyCodeActivity inputLoginVerifyCode) {
		return inputLoginVerifyCode.randomCode;
	}

	public static IosLoginDataRespAttrs getLoginData(
			InputLoginVerifyCodeActivity inputLoginVerifyCode) {
		return inputLoginVerifyCode.loginData;
	}

	/**
	 * Returns the value it stores, so a caller can assign and use it in one expression.
	 */
	public static IosLoginDataRespAttrs setLoginData(
			InputLoginVerifyCodeActivity inputLoginVerifyCode,
			IosLoginDataRespAttrs loginData) {
		inputLoginVerifyCode.loginData = loginData;
		return loginData;
	}
	
	public static String getDeviceId2(
			InputLoginVerifyCodeActivity login) {
		return login.deviceId;
	}

	public static String getTag(InputLoginVerifyCodeActivity verify) {
		return verify.tag;
	}
}
