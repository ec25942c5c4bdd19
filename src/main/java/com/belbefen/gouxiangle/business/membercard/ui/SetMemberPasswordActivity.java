/*
 * Sets or resets a membership card password. The "Type" extra "2" selects the set wording and any
 * other value the reset wording, in both the field hints and the success message. onCreate reads
 * the card number, type and code from the Intent, then builds the title bar, loading dialog, input
 * fields and listeners. submitPassword shows the loading dialog and starts a
 * SetPasswordRequestThread with the code, password, type and token, but only when a login token
 * exists. showResultDialog shows a confirmation that can only be closed with its button, and
 * onDestroy cancels a loading dialog that is still showing.
 */
package com.belbefen.gouxiangle.business.membercard.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.LoginManager;
import unnamed.LoadingDialog;
import unnamed.SetMemberPasswordLogic;
import unnamed.SetPasswordHandler;
import unnamed.SetPasswordCloseListener;
import unnamed.SetPasswordSubmitListener;
import unnamed.PasswordVisibilityListener;
import unnamed.SetPasswordRequestThread;
import unnamed.SetPasswordCancelListener;
import unnamed.CommonAlertDialog;

/**
 * 设置/重置会员卡密码
 */
public class SetMemberPasswordActivity extends BaseActivity{

	private static final String TAG = "SetMemberPasswordActivity";
	
	/**
	 * The type extra is compared as the strings "1" and "2", which match these values.
	 */
	private final int MODE_RESET = 1;//重置密码
	private final int MODE_SET = 2;//设置密码
	
	private Button backButton;
	private TextView titleView;
	private Button settingButton;
	private String cardNo;
	private String type;
	
	private LoadingDialog loadingDialog;
	private EditText passwordEdit;
	private EditText confirmEdit;
	private CheckBox visibleCheck;
	private Button saveButton;
	private CommonAlertDialog resultDialog;
	
	private SetMemberPasswordLogic requestHelper;
	private String code;
	
	private Handler handler = new SetPasswordHandler(this);
	
	private void initTitleBar() {
		backButton = (Button)findViewById(R.id.title_back_btn);
	    titleView = (TextView)findViewById(R.id.title_name);
	    titleView.setText("编辑密码");
	    settingButton = (Button)findViewById(R.id.title_setting_btn);
	    settingButton.setVisibility(View.GONE);
	    backButton.setOnClickListener(new SetPasswordCloseListener(this));
	}
	
	/**
	 * With a null token nothing happens: no dialog is shown and no request starts.
	 */
	private void submitPassword(String code,String pwd,String type){
		String token = LoginManager.getToken(this);
		if(token != null){
			// Shown before the thread starts so it stays visible while the request runs. onDestroy
			// cancels it if the screen closes first.
			loadingDialog.show();
			SetPasswordRequestThread thread = new SetPasswordRequestThread(this, code, pwd, type, token);
			thread.start();
		}
	}
	
	//初始化控件
	private void initViews(){
		//编辑控件
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setLoadingText("设置会员卡密码中...");
		passwordEdit = (EditText)findViewById(R.id.member_password_edittext);
		confirmEdit = (EditText)findViewById(R.id.member_confirm_edittext);
		visibleCheck = (CheckBox)findViewById(R.id.member_password_visible_cbox);
		saveButton = (Button)findViewById(R.id.member_save_button);
		//判断状态
		if(!"".equals(type) && "2".equals(type)){
			passwordEdit.setHint("输入会员卡密码");
			confirmEdit.setHint("确认会员卡密码");
		}else if(!"".equals(type) && "1".equals(type)){
			passwordEdit.setHint("输入新会员卡密码");
			confirmEdit.setHint("确认新会员卡密码");
		}
	}
	
	//监听事件
	private void bindListeners(){
		saveButton.setOnClickListener(new SetPasswordSubmitListener(this));
		visibleCheck.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
	}
	
	//提示消息
	private void showResultDialog(){
		resultDialog = new CommonAlertDialog(this);
		// Not cancelable, so the dialog only closes through its sure button.
		resultDialog.setCancelable(false);
		//判断状态
		if("2".equals(type)){
			//设置成功
			resultDialog.setMessageText("会员卡密码设置成功！");
		}else if("1".equals(type)){
			//重置成功
			resultDialog.setMessageText("会员卡密码重置成功！");
		}
		// This last call decides the text shown. "2" gives the set message, and every other value,
		// including "1" and null, gives the reset message.
		String msgText = "2".equals(type) ? "会员卡密码设置成功！" : "会员卡密码重置成功！";
		resultDialog.setMessageText(msgText);
		//监听事件 
		resultDialog.setSureButton("确定", new SetPasswordCancelListener(this));
		resultDialog.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.membercard_setpassword_layout);
		//创建对象
		requestHelper = new SetMemberPasswordLogic(this);
		//获取卡号
		cardNo = this.getIntent().getStringExtra("CardNO");
		// Null when the caller passes no "Type". In that case the hints stay unchanged and the
		// result dialog shows the reset wording.
		type = this.getIntent().getStringExtra("Type");
		code = this.getIntent().getStringExtra("Code");
		//头部
		backButton = (Button)findViewById(R.id.title_back_btn);
		titleView = (TextView)findViewById(R.id.title_name);
		titleView.setText("编辑密码");
		settingButton = (Button)findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new SetPasswordCloseListener(this));
		//编辑控件
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setLoadingText("设置会员卡密码中...");
		passwordEdit = (EditText)findViewById(R.id.member_password_edittext);
		confirmEdit = (EditText)findViewById(R.id.member_confirm_edittext);
		visibleCheck = (CheckBox)findViewById(R.id.member_password_visible_cbox);
		saveButton = (Button)findViewById(R.id.member_save_button);
		//判断状态
		if(!"".equals(type) && "2".equals(type)){
			passwordEdit.setHint("输入会员卡密码");
			confirmEdit.setHint("确认会员卡密码");
		}else if(!"".equals(type) && "1".equals(type)){
			passwordEdit.setHint("输入新会员卡密码");
			confirmEdit.setHint("确认新会员卡密码");
		}
		//监听事件
		saveButton.setOnClickListener(new SetPasswordSubmitListener(this));
		visibleCheck.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
	}
	
	@Override
	protected void onDestroy() {
		// loadingDialog is created in onCreate, so it is non-null here once onCreate has run.
		if(loadingDialog.isShowing()){
			loadingDialog.cancel();
		}
		super.onDestroy();
	}

	/**
	 * Static accessors from here to the end read the named private field of the given activity
	 * directly, or call its private method.
	 */
	public static String getCardNo(SetMemberPasswordActivity activity) {
		return activity.cardNo;
	}

	public static String getCode(SetMemberPasswordActivity activity) {
		return activity.code;
	}

	public static EditText getConfirmEdit(SetMemberPasswordActivity activity) {
		return activity.confirmEdit;
	}

	public static Handler getHandler(SetMemberPasswordActivity activity) {
		return activity.handler;
	}

	public static EditText getPasswordEdit(SetMemberPasswordActivity activity) {
		return activity.passwordEdit;
	}

	public static SetMemberPasswordLogic getRequestHelper(SetMemberPasswordActivity activity) {
		return activity.requestHelper;
	}

	public static CommonAlertDialog getResultDialog(SetMemberPasswordActivity activity) {
		return activity.resultDialog;
	}

	public static String getType(SetMemberPasswordActivity activity) {
		return activity.type;
	}

	public static void showResultDialogFor(SetMemberPasswordActivity activity) {
		activity.showResultDialog();
	}

	/**
	 * Passes straight through, so the login-token check inside submitPassword still applies.
	 */
	public static void submitPasswordFor(SetMemberPasswordActivity activity, String code, String pwd, String type) {
		activity.submitPassword(code, pwd, type);
	}
}
