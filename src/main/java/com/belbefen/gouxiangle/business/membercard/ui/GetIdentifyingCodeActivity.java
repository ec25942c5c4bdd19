/*
 * Android screen that requests an SMS verification code for a member card and hands the code the
 * user types to SetMemberPasswordActivity. onCreate reads CardNO from the launching intent, wires
 * the title bar and views, then calls requestVerifyCode at once. The underlined resend text calls
 * requestVerifyCode again. requestVerifyCode shows the loading dialog and starts a
 * SendIdentifyingCodeThread, but only when LoginManager yields a non-null token. The static
 * accessors let other classes that are given this activity read its dialog, handler, helper, card
 * number and text views.
 */
package com.belbefen.gouxiangle.business.membercard.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.LoadingDialog;
import unnamed.LoginManager;
import unnamed.ToastUtil;
import unnamed.IdentifyingCodeHandler;
import unnamed.BackClickListener10;
import unnamed.SendIdentifyingCodeThread;
import unnamed.RetrievePasswordLogic;

public class GetIdentifyingCodeActivity extends BaseActivity implements View.OnClickListener {
	/** 标题栏按钮 */
	private Button back_btn;
	private TextView title;
	private Button setting_btn;
	
	/** 控件 */
	private LoadingDialog loadingDialog;
	private TextView alert_text;
	private TextView resend_text;
	private EditText verifycode;
	private Button next_btn;
	
	private static final int MSG_FIRST = 1;
	private static final int MSG_SECOND = 2;
	private static final int MSG_THIRD = 3;
	private static final int MSG_FOURTH = 4;
	
	private RetrievePasswordLogic helper;
	
	/** 会员卡号 */
	private String CardNO;
	
	/**
	 * Built while the activity is constructed, before onCreate has set any view field; getHandler
	 * hands out this same instance.
	 */
	private Handler handler = new IdentifyingCodeHandler(GetIdentifyingCodeActivity.this);
	
	/**
	 * Each static accessor returns the private field as it stands, so a call made before onCreate
	 * has run sees null.
	 */
	public static LoadingDialog getLoadingDialog(GetIdentifyingCodeActivity m) {
		return m.loadingDialog;
	}
	
	public static Handler getHandler(GetIdentifyingCodeActivity m) {
		return m.handler;
	}
	
	public static RetrievePasswordLogic getCodeHelper(GetIdentifyingCodeActivity m) {
		return m.helper;
	}
	
	public static String getCardNo(GetIdentifyingCodeActivity m) {
		return m.CardNO;
	}
	
	public static TextView getResendText(GetIdentifyingCodeActivity m) {
		return m.resend_text;
	}
	
	public static TextView getAlertText(GetIdentifyingCodeActivity m) {
		return m.alert_text;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1 is the password screen launched from onClick. Only its result code 1 is passed
		// up and closes this screen; any other result leaves the user here to retry.
		if(requestCode==1 && resultCode==1) {
			setResult(1);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.member_retrieve_resend:					// [点击获取验证码]
			requestVerifyCode();
			break;
			
		case R.id.member_retrieve_sure_btn:					// [下一步按钮]
			Log.d("aaa", "aaaaaaaaaaaaaaaa");
			String str = verifycode.getText().toString().trim();
			// The input is trimmed first, so text of only spaces counts as empty and shows the
			// toast without leaving the screen.
			if("".equals(str)) {
				ToastUtil.showToast(this, "请输入短信验证码！");
				break;
			}
			// The entered code, the fixed type "1" and the card number go to the password screen;
			// request code 1 ties its result back to onActivityResult.
			Intent toPassword = new Intent(this, SetMemberPasswordActivity.class);
			toPassword.putExtra("Code", str);
			toPassword.putExtra("Type", "1");
			toPassword.putExtra("CardNO", CardNO);
			startActivityForResult(toPassword, 1);
			
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.membercard_get_message_layout);
		
		helper = new RetrievePasswordLogic(GetIdentifyingCodeActivity.this);
		
		Intent getCardNo = getIntent();
		// If the launching intent lacks "CardNO", the field stays null and is passed on unchanged.
		CardNO = getCardNo.getStringExtra("CardNO");
		
		back_btn = (Button) findViewById(R.id.title_back_btn);
		title = (TextView) findViewById(R.id.title_name);
		title.setText("获取验证码");
		setting_btn = (Button) findViewById(R.id.title_setting_btn);
		setting_btn.setVisibility(View.GONE);
		back_btn.setOnClickListener(new BackClickListener10(GetIdentifyingCodeActivity.this));
		
		// The dialog must exist before requestVerifyCode runs at the end of onCreate, because that
		// method shows it.
		loadingDialog = new LoadingDialog(GetIdentifyingCodeActivity.this);
		alert_text = (TextView) findViewById(R.id.member_retrieve_password_alert_tv);
		resend_text = (TextView) findViewById(R.id.member_retrieve_resend);
		verifycode = (EditText) findViewById(R.id.member_retrieve_password_verifycode);
		next_btn = (Button) findViewById(R.id.member_retrieve_sure_btn);
		
		// setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
		// switched back on in the next line.
		resend_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 	//设置文字下划线样式
		resend_text.getPaint().setAntiAlias(true );						//消除锯齿
		resend_text.setOnClickListener(this);
		
		next_btn.setOnClickListener(this);
		
		
		//获取验证码
		requestVerifyCode();
		
	}
	
	private void initTitle() {
		back_btn = (Button) findViewById(R.id.title_back_btn);
		title = (TextView) findViewById(R.id.title_name);
		title.setText("获取验证码");
		setting_btn = (Button) findViewById(R.id.title_setting_btn);
		setting_btn.setVisibility(View.GONE);
		back_btn.setOnClickListener(new BackClickListener10(GetIdentifyingCodeActivity.this));
	}
	
	private void initViews() {
		loadingDialog = new LoadingDialog(GetIdentifyingCodeActivity.this);
		alert_text = (TextView) findViewById(R.id.member_retrieve_password_alert_tv);
		resend_text = (TextView) findViewById(R.id.member_retrieve_resend);
		verifycode = (EditText) findViewById(R.id.member_retrieve_password_verifycode);
		next_btn = (Button) findViewById(R.id.member_retrieve_sure_btn);
		
		resend_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 	//设置文字下划线样式
		resend_text.getPaint().setAntiAlias(true );						//消除锯齿
		resend_text.setOnClickListener(this);
		
		next_btn.setOnClickListener(this);
	}
	
	/**
	 * The dialog is shown only after the token check. The sending thread starts only when LoginManager
	 * returns a token.
	 */
	private void requestVerifyCode() {				// <获取验证码>
		String token = LoginManager.getToken(GetIdentifyingCodeActivity.this);
		// With a null token nothing happens: no dialog, no thread and no message to the user.
		if(token != null) {
			loadingDialog.setLoadingText("获取验证码中...");
			loadingDialog.show();
			// The dialog is not dismissed here and stays on screen after this method returns.
			new SendIdentifyingCodeThread(GetIdentifyingCodeActivity.this, token).start();
		}
		
	}

}
