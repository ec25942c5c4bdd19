/*
 * Runs the screen that sets, modifies or resets the wallet transaction password, chosen by the
 * integer "type" intent extra. onCreate builds the presenter and reads the type, closing the
 * screen at once when the extra is missing. Otherwise initTitleBar creates the loading dialog and
 * title bar, and initViews shows or hides the email and old-password fields by type and attaches
 * the listeners. submitPassword starts a background thread only when a login token exists, and
 * showSuccessDialog picks its message by type. The static methods at the end let code outside the
 * class reach the private fields and methods of a given activity instance.
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.LoginManager;
import unnamed.LoadingDialog;
import unnamed.CommonAlertDialog;
import unnamed.SetPursePassWordLogic;
import unnamed.PursePasswordHandler;
import unnamed.PursePasswordCancelListener;
import unnamed.PursePasswordBackListener;
import unnamed.PursePasswordSubmitThread;
import unnamed.PursePasswordSubmitListener;
import unnamed.PursePasswordVisibilityListener;

public class SetPursePassWordActivity extends BaseActivity
{

    /**
     * Log tag for this screen; getTag also returns it.
     */
    private String TAG = "SetPursePassWordActivity";

    private Button sureButton;

    private TitleView titleView;

    /**
     * 当前界面类型
     */
    private int type;

    /**
     * Allowed values of type. SET and RESET hide the old-password field. Any other value except -1
     * gets the modify layout and messages.
     */
    public final static int TYPE_SET = 1;

    public final static int TYPE_MODIFY = 2;

    public final static int TYPE_RESET = 3;

    /**
     * 旧版本的密码
     */
    private EditText oldPasswordEdt;

    /**
     * 密码
     */
    private EditText passwordEdt;

    /**
     * 确认密码
     */
    private EditText confirmPasswordEdt;

    /**
     * 邮箱
     */
    private EditText emailEdt;

    /**
     * 密码是否可见
     */
    private CheckBox visibleCheckBox;

    private final int firstValue = 1;

    private final int secondValue = 2;

    /**
     * 提交密码的进度条
     */
    private LoadingDialog progressDialog;

    private CommonAlertDialog alertDialog;

    private SetPursePassWordLogic presenter;

    /**
     * Built with this activity when the instance is constructed, so it exists before onCreate
     * runs; getHandler returns it.
     */
    private Handler handler = new PursePasswordHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.purse_setting_password_layout);
        // The presenter is created before the type check, so it exists even when the screen
        // finishes immediately.
        presenter = new SetPursePassWordLogic(this);
        // -1 is the default when the extra is absent. In that case finish() is called and
        // initTitleBar and initViews are skipped, so progressDialog and every view field stay
        // null.
        type = getIntent().getIntExtra("type", -1);
        if (type == -1)
        {
            Log.d(TAG, "setting type is " + type);
            finish();
        }
        else
        {
            initTitleBar();
            initViews();
        }
    }

    @Override
    protected void onDestroy()
    {
        // Cancels a loading dialog that is still showing before the activity goes away. The null
        // check covers the early-finish path, where initTitleBar never created the dialog.
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    /**
     * 标题栏
     */
    private void initTitleBar()
    {
        // The loading dialog is created here, and submitPassword calls show() on it, so this
        // method must run before any submit.
        progressDialog = new LoadingDialog(this);
        progressDialog.setMessage("设置交易密码中...");
        titleView = (TitleView) findViewById(R.id.purpse_set_password_title);
        titleView.titleText.setText("钱包安全保护");
        titleView.settingButton.setVisibility(View.GONE);
        titleView.backButton.setOnClickListener(new PursePasswordBackListener(this));
    }

    /**
     * 初始化界面
     */
    private void initViews()
    {
        emailEdt = (EditText) findViewById(R.id.purse_settting_email_edt);
        oldPasswordEdt = (EditText) findViewById(R.id.purse_settting_oldpassword_edt);
        passwordEdt = (EditText) findViewById(R.id.purse_settting_password_edt);
        confirmPasswordEdt = (EditText) findViewById(R.id.purse_settting_confirm_edt);
        sureButton = (Button) findViewById(R.id.purse_settting_sure_btn);
        visibleCheckBox = (CheckBox) findViewById(R.id.purse_settting_visible_cbox);
        // Resulting fields: TYPE_SET shows email, password and confirm. TYPE_RESET also hides
        // email below, leaving password and confirm. TYPE_MODIFY hides email and shows old, new
        // and confirm password.
        if (type == TYPE_SET || type == TYPE_RESET)
        {
            oldPasswordEdt.setVisibility(View.GONE);
            passwordEdt.setHint("输入钱包交易密码");
            confirmPasswordEdt.setHint("确认钱包交易密码");
        }
        else
        {
            emailEdt.setVisibility(View.GONE);
            oldPasswordEdt.setHint("输入旧密码");
            passwordEdt.setHint("输入新密码");
            confirmPasswordEdt.setHint("确认新密码");
        }
        // A separate check is needed because the branch above treats SET and RESET alike, and only
        // RESET must also drop the email field.
        if (type == TYPE_RESET)
        {
            emailEdt.setVisibility(View.GONE);
        }
        sureButton.setOnClickListener(new PursePasswordSubmitListener(this));
        visibleCheckBox.setOnCheckedChangeListener(new PursePasswordVisibilityListener(this));
    }

    /**
     * 显示密码修改成功的弹窗
     */
    private void showSuccessDialog()
    {
        alertDialog = new CommonAlertDialog(this);
        // The dialog cannot be dismissed with back or an outside tap, so it closes only through
        // the sure button and its PursePasswordCancelListener.
        alertDialog.setCancelable(false);
        // Each call builds a new dialog and overwrites alertDialog. TYPE_MODIFY and any other
        // unmatched value get the "modified" message.
        if (type == TYPE_SET)
        {
            alertDialog.setMessageText("设置钱包交易密码成功！");
        }
        else if (type == TYPE_RESET)
        {
            alertDialog.setMessageText("重置钱包交易密码成功！");
        }
        else
        {
            alertDialog.setMessageText("修改钱包交易密码成功！");
        }
        alertDialog.setSureButton("确定", new PursePasswordCancelListener(this));
        alertDialog.show();
    }

    /**
     * 已登录时在后台线程提交密码
     */
    private void submitPassword(String email, String oldPassword, String password, String confirmPassword)
    {
        // With no token nothing happens at all: no dialog, no thread and no message to the user.
        String token = LoginManager.getToken(this);
        if (token != null)
        {
            // The loading dialog is shown before the thread starts, so it is already visible while
            // the submit runs.
            progressDialog.show();
            new PursePasswordSubmitThread(this, email, oldPassword, password, confirmPassword, token).start();
        }
    }

    /**
     * Static bridge to the private showSuccessDialog. The accessors below return the given
     * activity's private fields the same way.
     */
    public static void showSuccessDialog(SetPursePassWordActivity activity) {
        activity.showSuccessDialog();
    }

    /**
     * Returns null until showSuccessDialog has run at least once.
     */
    public static CommonAlertDialog getAlertDialog(SetPursePassWordActivity activity) {
        return activity.alertDialog;
    }

    public static EditText getConfirmPasswordEdt(SetPursePassWordActivity activity) {
        return activity.confirmPasswordEdt;
    }

    public static EditText getEmailEdt(SetPursePassWordActivity activity) {
        return activity.emailEdt;
    }

    public static Handler getHandler(SetPursePassWordActivity activity) {
        return activity.handler;
    }

    public static EditText getOldPasswordEdt(SetPursePassWordActivity activity) {
        return activity.oldPasswordEdt;
    }

    public static EditText getPasswordEdt(SetPursePassWordActivity activity) {
        return activity.passwordEdt;
    }

    public static SetPursePassWordLogic getPresenter(SetPursePassWordActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns null if the activity finished in onCreate because the type extra was missing.
     */
    public static LoadingDialog getProgressDialog(SetPursePassWordActivity activity) {
        return activity.progressDialog;
    }

    public static String getTag(SetPursePassWordActivity activity) {
        return activity.TAG;
    }

    public static int getType(SetPursePassWordActivity activity) {
        return activity.type;
    }

    /**
     * Passes its four strings, in the same order, to the private four-argument submitPassword.
     */
    public static void submitPassword(SetPursePassWordActivity activity, String password, String type, String vcode, String email) {
        activity.submitPassword(password, type, vcode, email);
    }
}
