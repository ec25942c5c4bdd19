/*
 * Collects a phone number and asks for an SMS login code. onCreate loads the layout, wires the
 * views and pre-fills the number stored by LoginManager. Tapping the area row opens a picker of
 * region names. Tapping the code button checks the number, shows the loading dialog, bumps
 * requestCount and starts SmsCodeThread. The public static accessors expose private fields to the
 * listener, handler and thread objects that are given this activity. The screen finishes with
 * result 100 when the next step reports success, or with result 1 when Back is pressed.
 */
package com.belbefen.gouxiangle.main.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.AgreeCheckListener;
import unnamed.AgreementClickListener;
import unnamed.AreaPickListener;
import unnamed.CloseClickListener2;
import unnamed.LoadingDialog;
import unnamed.LoginManager;
import unnamed.LoginNameHandler;
import unnamed.SmsCodeThread;
import unnamed.ToastUtil;

public class InputLoginNameActivity extends BaseActivity implements View.OnClickListener{

	private String tag = InputLoginNameActivity.class.getSimpleName();
	private EditText mobileEditText; 
	private LinearLayout loginAreaLayout; 
	private LoadingDialog loadingDialog;
	private LoginManager loginNameStore;
	private TextView areaCodeView;
	private Button verifyCodeButton;
	private final int requestCodeLogin = 1;
	private final int resultCodeLogin = 2;
	private TextView areaNameView;
	/**
	 * Row 0 holds dialing codes and row 1 the matching region names in the same column order, so
	 * column 2 pairs "852" with its name; the picker dialog lists only row 1, so a picked position
	 * maps to the code in the same column of row 0.
	 */
	private String[][] areaCodes = new String[][] {
			new String[] {"86", "1", "852"},
			new String[] {"中国", "美国", "中国香港特别行政区"}};
	private Handler handler = new LoginNameHandler(this);
	/**
	 * Counts accepted code requests from this screen; onClick bumps it for each request it sends,
	 * and incrementRequestCount can bump it from outside.
	 */
	private int requestCount = 0;
	private CheckBox checkBox;
	private Button toUrlButton;

	private void initViews() {

		this.findViewById(R.id.title_back_btn).setOnClickListener(
				new CloseClickListener2(this));

		loginNameStore = new LoginManager(this);
		loadingDialog = new LoadingDialog(this);

		mobileEditText = (EditText) findViewById(R.id.login_area_mobile);
		verifyCodeButton = (Button) findViewById(R.id.login_get_verfycode_btn);
		areaCodeView = (TextView) findViewById(R.id.login_area_code);
		areaNameView = (TextView) findViewById(R.id.login_area_name);

		loginAreaLayout = (LinearLayout) findViewById(R.id.login_area_layout);
		checkBox = (CheckBox) findViewById(R.id.main_check_box);
		loginAreaLayout.setOnClickListener(this);
		verifyCodeButton.setOnClickListener(this);
		toUrlButton = (Button) findViewById(R.id.to_url);
		toUrlButton.setOnClickListener(new AgreementClickListener(this));
		checkBox.setOnClickListener(new AgreeCheckListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_input_loginname_layout);

		initViews();

		// Pre-fills the field with the number LoginManager returns, so a returning user need not
		// retype it.
		String loginName = LoginManager.getPhoneNumber(this);
		mobileEditText.setText(loginName);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only a child started with request code 1 that ends with result 1 closes this screen,
		// passing 100 to its own caller; any other result leaves the user here.
		if (requestCode == requestCodeLogin && resultCode == 1) {
			this.setResult(100);
			this.finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_area_layout:

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setItems(areaCodes[1], new AreaPickListener(this));
			builder.create().show();
			break;
		case R.id.login_get_verfycode_btn:
			final String phoneNumber = mobileEditText.getText().toString()
					.trim();
			
			// Only the length is checked, after trimming: "12345678901" with surrounding spaces
			// passes, while "1234567890" or a 12-digit entry shows the toast and sends nothing;
			// digits are not checked.
			if (phoneNumber.length() == 11) {
				loadingDialog.setMessage("获取认证码中...");
				// Shown before the thread starts so progress appears at once; this class never
				// dismisses the dialog itself.
				loadingDialog.show();
				requestCount++;
				new SmsCodeThread(this, phoneNumber).start();
			} else{
				ToastUtil.show(this, "请填入正确的手机号码！");
			}
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back always reports result 1 and finishes, and the key event is still handed to the
			// superclass afterwards.
			this.setResult(1);
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * These static accessors let objects given this activity, such as its listeners, handler and
	 * threads, read its private fields.
	 */
	public static String getTag(InputLoginNameActivity inputLoginName) {
		return inputLoginName.tag;
	}

	public static int getRequestCount(
			InputLoginNameActivity inputLoginName) {
		return inputLoginName.requestCount;
	}

	public static LoadingDialog getLoadingDialog(
			InputLoginNameActivity inputLoginName) {
		return inputLoginName.loadingDialog;
	}

	public static EditText getMobileEditText(
			InputLoginNameActivity inputLoginName) {
		return inputLoginName.mobileEditText;
	}

	public static CheckBox getCheckBox(
			InputLoginNameActivity inputLoginName) {
		return inputLoginName.checkBox;
	}

	public static Button getVerifyCodeButton(
			InputLoginNameActivity inputLoginName) {
		return inputLoginName.verifyCodeButton;
	}

	public static String[][] getAreaCodes(
			InputLoginNameActivity inputLoginName) {
		return inputLoginName.areaCodes;
	}

	public static TextView getAreaCodeView(
			InputLoginNameActivity inputLoginName) {
		return inputLoginName.areaCodeView;
	}

	public static TextView getAreaNameView(
			InputLoginNameActivity inputLoginName) {
		return inputLoginName.areaNameView;
	}

	/**
	 * Post-increment, so it returns the old count: a count of 2 yields 2 and leaves 3.
	 */
	public static int incrementRequestCount(
			InputLoginNameActivity inputLoginName) {
		return inputLoginName.requestCount++;
	}

	public static LoginManager getLoginNameStore(
			InputLoginNameActivity inputLoginName) {
		return inputLoginName.loginNameStore;
	}

	public static Handler getHandler(
			InputLoginNameActivity inputLoginName) {
		return inputLoginName.handler;
	}
}
