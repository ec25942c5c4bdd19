/*
 * Lets the user enter a phone number to recover a password, prefilled from the Intent extra
 * "phoneNumber". The submit button's FindPswSubmitListener, FindPswResultHandler and
 * PasswordRecoveryThread reach this activity's private fields through the static getters.
 * requestVerifyCode shows the loading dialog and starts the recovery thread for the given number.
 */
package com.belbefen.gouxiangle.business.more.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.LoadingDialog;
import unnamed.PasswordResetLogic;
import unnamed.FindPswResultHandler;
import unnamed.FindPswCloseListener;
import unnamed.FindPswSubmitListener;
import unnamed.PasswordRecoveryThread;

/**
 * 找回密码
 * 输入手机号
 */
public class FindPswActivity extends BaseActivity {

    private EditText phoneEditText;
    /**
     * Created in onCreate from this activity and exposed to helpers through getSmsHelper.
     */
    private PasswordResetLogic smsHelper;

    private LoadingDialog loadingDialog;
    /**
     * Built with the activity instance; exposed via getHandler so background work can report back
     * to this screen.
     */
    private Handler handler = new FindPswResultHandler(this);

    public static LoadingDialog getLoadingDialog(FindPswActivity findPswActivity) {
        return findPswActivity.loadingDialog;
    }

    /**
     * 初始化布局组件
     */
    private void initViews() {
        smsHelper = new PasswordResetLogic(this);
        loadingDialog = new LoadingDialog(this);
        // An empty loading text leaves the dialog with no message.
        loadingDialog.setLoadingText("");

        phoneEditText = (EditText) findViewById(R.id.find_password_phonenumber);
        String name = getIntent().getStringExtra("phoneNumber");
        // getStringExtra returns null when the extra is absent, and TextView treats null text as
        // empty, so the field then starts blank.
        phoneEditText.setText(name);

        TitleView fakeTitleBar = (TitleView) findViewById(R.id.find_password_title);
        fakeTitleBar.titleText.setText("");
        fakeTitleBar.settingButton.setVisibility(View.GONE);
        fakeTitleBar.backButton.setOnClickListener(new FindPswCloseListener(this));

        findViewById(R.id.login_get_varifycode_btn).setOnClickListener(new FindPswSubmitListener(this));
    }

    /**
     * Static entry point for helper classes; the dialog is shown before the thread starts, so it
     * is visible for the whole request.
     */
    public static void requestVerifyCode(FindPswActivity findPswActivity, String number) {
        findPswActivity.loadingDialog.show();
        new PasswordRecoveryThread(findPswActivity, number).start();
    }

    /**
     * Instance form of the same two steps, using this activity as the owner.
     */
    private void requestVerifyCode(String number) {
        loadingDialog.show();
        new PasswordRecoveryThread(this, number).start();
    }

    public static EditText getPhoneEditText(FindPswActivity findPswActivity) {
        return findPswActivity.phoneEditText;
    }

    public static PasswordResetLogic getSmsHelper(FindPswActivity findPswActivity) {
        return findPswActivity.smsHelper;
    }

    public static Handler getHandler(FindPswActivity findPswActivity) {
        return findPswActivity.handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up.
        setContentView(R.layout.move_find_password_layout);

        smsHelper = new PasswordResetLogic(this);
        // The dialog is created before the submit listener is wired, so requestVerifyCode always
        // finds it set.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("");

        phoneEditText = (EditText) findViewById(R.id.find_password_phonenumber);
        String name = getIntent().getStringExtra("phoneNumber");
        // Prefills the number passed by the opening screen.
        phoneEditText.setText(name);

        TitleView fakeTitleBar = (TitleView) findViewById(R.id.find_password_title);
        fakeTitleBar.titleText.setText("");
        fakeTitleBar.settingButton.setVisibility(View.GONE);
        fakeTitleBar.backButton.setOnClickListener(new FindPswCloseListener(this));

        // The submit button is wired last, after every field its listener reads has been set.
        findViewById(R.id.login_get_varifycode_btn).setOnClickListener(new FindPswSubmitListener(this));
    }
}
