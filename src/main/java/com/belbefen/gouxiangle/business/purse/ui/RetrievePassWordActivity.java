/*
 * Runs the retrieve-password step of the purse flow. On open and on every tap of the underlined
 * resend link, it shows a loading dialog and starts a VerifyCodeThread with the login token. The
 * confirm button checks that a code was typed, then opens SetPursePassWordActivity for a result,
 * passing the code and type 3. When that screen returns result code 1, this one closes as well.
 * The static getters and the handler built with this activity give other objects, which only hold
 * a reference to it, access to its private views, dialog and logic object.
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.LoadingDialog;
import unnamed.LoginManager;
import unnamed.RetrievePassWordBackListener;
import unnamed.RetrievePassWordHandler;
import unnamed.RetrievePasswordLogic;
import unnamed.ToastUtil;
import unnamed.VerifyCodeThread;

public class RetrievePassWordActivity extends BaseActivity implements View.OnClickListener {

	private TextView alertText;
	private TextView resendText;
	private EditText codeInput;
	private Button submitButton;

	private LoadingDialog loadingDialog;

	private RetrievePasswordLogic netHelper;
	private TitleView titleView;

	/**
	 * Request code for the password screen; onActivityResult matches it before closing this
	 * screen.
	 */
	private static final int REQUEST_SET_PASSWORD = 1;
	private static final int MSG_CODE_SENT = 2;
	private static final int MSG_CODE_FAILED = 3;
	private static final int MSG_TIMER_TICK = 4;

	/**
	 * Built during field initialisation with this activity, so it exists before onCreate runs;
	 * getHandler hands it out.
	 */
	private Handler handler = new RetrievePassWordHandler(this);

	// 初始化标题
	private void initTitle() {
		titleView = (TitleView) this
				.findViewById(R.id.purpse_retrieve_password_title);
		titleView.titleText.setText("找回密码");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new RetrievePassWordBackListener(this));

	}

	private void initViews() {
		loadingDialog = new LoadingDialog(this);

		alertText = (TextView) findViewById(R.id.purse_retrieve_password_alert_tv);
		resendText = (TextView) findViewById(R.id.purse_retrieve_resend);
		codeInput = (EditText) findViewById(R.id.purse_retrieve_password_verifycode);
		submitButton = (Button) findViewById(R.id.purse_retrieve_sure_btn);

		// set under line text
		resendText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		// setFlags replaces every paint flag with only the underline flag, so anti-aliasing has to
		// be switched back on afterwards.
		resendText.getPaint().setAntiAlias(true);

		// set click listener
		resendText.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	/**
	 * Shows the dialog first and only then checks the token; with no token the method returns
	 * before any thread starts.
	 */
	private void requestVerifyCode() {
		loadingDialog.setLoadingText("获取验证码中...");
		loadingDialog.show();

		String token = LoginManager.getToken(this);
		if (token == null) {
			return;
		}

		VerifyCodeThread thread = new VerifyCodeThread(this, token);
		thread.start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 1 from the password screen closes this one; any other result leaves the
		// user here to resend or retry.
		if (requestCode == REQUEST_SET_PASSWORD && resultCode == 1) {
			finish();
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.purse_retrieve_resend:
			requestVerifyCode();
			break;
		case R.id.purse_retrieve_sure_btn:
			// Surrounding whitespace is trimmed, so "  123 " is sent as "123", and input made only
			// of spaces counts as empty and shows a toast instead.
			String verifyCode = codeInput.getText().toString().trim();
			if ("".equals(verifyCode)) {
				ToastUtil.show(this, getResources().getString(R.string.pay_input_passwords));
			} else {
				Intent intent = new Intent(this,
						SetPursePassWordActivity.class);
				intent.putExtra("verifyCode", verifyCode);
				intent.putExtra("type", 3);
				startActivityForResult(intent, REQUEST_SET_PASSWORD);
			}

			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purse_retrieve_password_layout);
		// Created before the first code request in this method, so getNetHelper returns it from
		// then on.
		netHelper = new RetrievePasswordLogic(this);
		// 初始化标题
		initTitle();

		// 初始化界面组件
		initViews();

		// 获取验证码
		requestVerifyCode();
	}

	/**
	 * These static getters let objects that receive this activity read its private members.
	 */
	public static RetrievePasswordLogic getNetHelper(RetrievePassWordActivity r) {
		return r.netHelper;
	}

	public static Handler getHandler(RetrievePassWordActivity r) {
		return r.handler;
	}

	public static TextView getAlertText(RetrievePassWordActivity r) {
		return r.alertText;
	}

	public static TextView getResendText(RetrievePassWordActivity r) {
		return r.resendText;
	}
	public static LoadingDialog getLoadingDialog(RetrievePassWordActivity r){
		return r.loadingDialog;
	}
}
