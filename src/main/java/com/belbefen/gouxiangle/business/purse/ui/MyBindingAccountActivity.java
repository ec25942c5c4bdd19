/*
 * Drives the binding of one account. It shows the account's name and logo from the launching
 * intent, collects a card number, a phone number and an SMS check code, and sends the requests on
 * worker threads. A check-code request goes through CheckCodeThread, then the bind through
 * SubmitBindingThread; each needs a TsmCallBack login token and closes the screen when none
 * exists. Listeners, AccountHandler, CodeCountDownTimer and the thread classes reach private
 * fields through the static accessors. progressDialog stays null until another class stores one
 * through setProgressDialog.
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.dbpublic.img.util.ImageManager;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.login.tsm.TsmCallBack;

import unnamed.AccountBackListener;
import unnamed.HandBindChannelLogic;
import unnamed.AccountHandler;
import unnamed.AccountTitleListener;
import unnamed.DialogUtil;
import unnamed.BindClickListener;
import unnamed.CheckCodeListener;
import unnamed.CheckCodeThread;
import unnamed.CodeCountDownTimer;
import unnamed.AcquireSMSVerifyCodeLogic;
import unnamed.SubmitBindingThread;
import unnamed.SuccessDialogListener;

public class MyBindingAccountActivity extends BaseActivity {

	private static final int MSG_SEND_CODE_START = 4097;
	private static final int MSG_SEND_CODE_DONE = 4098;
	private static final int MSG_BIND_START = 4099;
	private static final int MSG_BIND_DONE = 4100;
	private static final int MSG_BIND_FAILED = 4101;
	private TitleView titleView;
	private String bindId;
	private String bindName;
	private ImageView logoView;
	private TextView nameView;
	private EditText cardNumberEdit;
	private EditText phoneEdit;
	private Button checkCodeButton;
	private EditText checkCodeEdit;
	private Button bindButton;
	private HandBindChannelLogic accountBinder;
	private ProgressDialog progressDialog;
	private AcquireSMSVerifyCodeLogic codeHelper;
	/**
	 * The handler and the public countDownTimer are built with this activity when the object is
	 * constructed, before onCreate, so they exist before any view is looked up.
	 */
	private Handler handler = new AccountHandler(this);
	public CountDownTimer countDownTimer = new CodeCountDownTimer(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView( R.layout.purse_my_binding_account);

		// 绑定的工具类对象
		accountBinder = new HandBindChannelLogic( this);
		codeHelper = new AcquireSMSVerifyCodeLogic( this);
		// initViews must run before initTitle, because initTitle uses the titleView that initViews
		// finds.
		initViews();
		initTitle();
	}

	private void initViews() {
		titleView = (TitleView) findViewById( R.id.title);
		//logo图片和名称
		logoView = (ImageView) findViewById( R.id.purse_bind_account_logo);
		nameView = (TextView) findViewById( R.id.purse_bind_account_name);
		//卡号和手机号
		cardNumberEdit = (EditText) findViewById( R.id.purse_bind_account_no);
		phoneEdit = (EditText) findViewById( R.id.purse_bind_account_phoneno);
		//发送验证码按钮资源绑定
		checkCodeButton = (Button) findViewById( R.id.purse_bind_account_bu_tocheck);
		checkCodeEdit = (EditText) findViewById( R.id.purse_bind_account_checkcode);
		//绑定按钮资源绑定
		bindButton = (Button) findViewById( R.id.purse_bind_account_bind);
		//从数据intent中取出需要绑定的账户信息
		Intent intent = getIntent();
		bindId = intent.getStringExtra( "BindId");
		bindName = intent.getStringExtra( "BindName");
		// An absent extra comes back as null; the name then shows as empty text, and the logo
		// value is passed to ImageManager as is.
		String bindLogo = intent.getStringExtra( "BindLogo");
		//设置界面上显示要绑定账户的名称和图标
		nameView.setText( bindName);
		ImageManager.imageManager.setImageBitmap( logoView, bindLogo);
		//绑定监听器
		checkCodeButton.setOnClickListener( new CheckCodeListener( this));
		bindButton.setOnClickListener( new BindClickListener( this));
	}

	private void initTitle() {
		Resources resources = getResources();
		titleView.titleText.setText( resources.getString( R.string.purse_my_binding_account));
		titleView.settingButton.setVisibility( View.GONE);
		titleView.backButton.setOnClickListener( new AccountBackListener( this));
		titleView.settingButton.setOnClickListener( new AccountTitleListener( this));
	}

	/**
	 *	展示绑定成功信息
	 */
	public final void showBindSuccessDialog() {
		LayoutInflater inflater = LayoutInflater.from( this);
		View dialogView = inflater.inflate( R.layout.tools_dialog,
				null);
		// show() comes first so the dialog's window is set up before setContentView swaps in the
		// custom layout; the findViewById lookups below search that layout.
		AlertDialog dialog = new AlertDialog.Builder( this).create();
		dialog.show();
		dialog.getWindow().setContentView( dialogView);
		TextView titleText = (TextView) dialog
				.findViewById( R.id.tools_dialog_title);
		TextView messageText = (TextView) dialog
				.findViewById( R.id.tools_dialog_tx);
		titleText.setText( getResources()
				.getString( R.string.purse_dialog_title_text));
		messageText.setText( getResources()
				.getString( R.string.common_bind_success));
		Button okButton = (Button) dialog
				.findViewById( R.id.tools_dialog_bu);
		// The listener gets both the activity and the dialog, so dismissing the dialog and any
		// next step are left to SuccessDialogListener.
		okButton.setOnClickListener( new SuccessDialogListener( this,
				dialog));
	}

	/**
	 * Checks the fields in order and stops at the first empty one with a single prompt dialog. For
	 * example, cardNo "123", phone "" and checkCode "" shows only the mobile-number prompt and
	 * returns false. Only exact empty strings fail; null or whitespace-only values return true.
	 */
	public final boolean validateInput(String cardNo, String phone,
			String checkCode) {
		boolean isPass = false;
		if ("".equals( cardNo)) {
			DialogUtil
					.showDialog(
							this,
							getResources().getString( R.string.purse_dialog_title_text),
							getResources().getString(
									R.string.purse_import_card_number));
		} else if ("".equals( phone)) {
			DialogUtil
					.showDialog(
							this,
							getResources().getString( R.string.purse_dialog_title_text),
							getResources().getString(
									R.string.purse_import_mobile_number));
		} else if ("".equals( checkCode)) {
			DialogUtil
					.showDialog(
							this,
							getResources().getString( R.string.purse_dialog_title_text),
							getResources().getString(
									R.string.purse_import_checkcode_number));
		} else {
			isPass = true;
		}

		return isPass;
	}
	/**
	 * 向后台发送获取验证码的请求
	 */
	private void sendCheckCodeFromUi(String bindAccountNo, String bindAccountPhoneno) {
		String accessToken = TsmCallBack.getSignLoginToken();
		if (accessToken != null) {
			new CheckCodeThread( this, bindAccountNo, bindAccountPhoneno,
					accessToken ).start();
		} else {
			finish();
		}
	}
	/**
	 * 向后台发送绑定账户的请求。
	 */
	private void submitBindingFromUi(String bindAccountNo, String bindAccountPhoneno,
			String bindAccountCheckcode, String accountId, String accountInfo) {
		String accessToken = TsmCallBack.getSignLoginToken();
		if (accessToken != null) {
			new SubmitBindingThread( this, bindAccountNo, bindAccountPhoneno,
					bindAccountCheckcode, accountId, accountInfo, accessToken )
					.start();
		} else
			finish();
	}

	@Override
	protected void onDestroy() {
		// progressDialog is set only through setProgressDialog, so it may be null here; cancelling
		// it keeps it from outliving the window.
		if (progressDialog != null)
			progressDialog.cancel();

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back sends result code 2 to the caller before finishing.
			setResult( 2 );
			finish();
		}

		return super.onKeyDown( keyCode, event);
	}

	/**
	 * Reads the token at call time, so a sign-out between steps makes the request close the screen
	 * instead of starting CheckCodeThread.
	 */
	public static void sendCheckCode(
			MyBindingAccountActivity activity,
			String bindAccountNo, String bindAccountPhoneno) {
		String accessToken = TsmCallBack.getSignLoginToken();
		if (accessToken != null) {
			new CheckCodeThread( activity, bindAccountNo, bindAccountPhoneno,
					accessToken ).start();
		} else {
			activity.finish();
		}
	}

	/**
	 * accountId and accountInfo go to SubmitBindingThread unchanged, along with the user's inputs
	 * and the token read at call time; with no token the screen closes.
	 */
	public static void submitBinding(MyBindingAccountActivity activity,
			String bindAccountNo, String bindAccountPhoneno,
			String bindAccountCheckcode, String accountId,
			String accountInfo) {
		String accessToken = TsmCallBack.getSignLoginToken();
		if (accessToken != null) {
			new SubmitBindingThread( activity, bindAccountNo,
					bindAccountPhoneno, bindAccountCheckcode, accountId,
					accountInfo, accessToken ).start();
		} else {
			activity.finish();
		}
	}

	public static ProgressDialog getProgressDialog(
			MyBindingAccountActivity activity) {
		return activity.progressDialog;
	}

	/**
	 * Stores the dialog and returns it, so a caller can create, store and use it in one
	 * expression.
	 */
	public static ProgressDialog setProgressDialog(MyBindingAccountActivity accounts,
			ProgressDialog pd) {
		accounts.progressDialog = pd;
		return pd;
	}

	public static AcquireSMSVerifyCodeLogic getCodeHelper(
			MyBindingAccountActivity activity) {
		return activity.codeHelper;
	}

	public static Button getCheckCodeButton(
			MyBindingAccountActivity activity) {
		return activity.checkCodeButton;
	}

	public static HandBindChannelLogic getAccountBinder(MyBindingAccountActivity activity) {
		return activity.accountBinder;
	}

	public static String getBindId(MyBindingAccountActivity activity) {
		return activity.bindId;
	}

	public static EditText getCardNumberEdit(MyBindingAccountActivity activity) {
		return activity.cardNumberEdit;
	}

	public static EditText getPhoneEdit(MyBindingAccountActivity activity) {
		return activity.phoneEdit;
	}

	public static EditText getCheckCodeEdit(MyBindingAccountActivity activity) {
		return activity.checkCodeEdit;
	}

	public static Handler getHandler(MyBindingAccountActivity activity) {
		return activity.handler;
	}

}
