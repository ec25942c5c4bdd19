/*
 * Lets the user set a first login password or change an existing one. initViews picks the mode
 * from the stored UserInfo. With a password, the old-password row stays and the title reads 修改
 * (change); without one, the row is hidden and the labels are rewritten. The submit and back
 * buttons get listeners built with this activity, which reach its fields through the static
 * accessors. submitPassword shows the loading dialog and starts SavePswThread.
 */
package com.belbefen.gouxiangle.business.more.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;

import unnamed.SetPswBackClickListener;
import unnamed.LoadingDialog;
import unnamed.PasswordResetLogic;
import unnamed.SavePswThread;
import unnamed.SetPswHandler;
import unnamed.SubmitPswClickListener;
import unnamed.ToastUtil;

/**
 * 设置密码.
 * 
 */
public class SetPswActivity extends BaseActivity {
    private EditText                oldPswEdit;      // 旧密码
    private EditText                newPswEdit;      // 新密码
    private EditText                confirmPswEdit;  // 确认密码

    private UserInfo                userInfo;        // 用户信息
    private LoadingDialog           loadingDialog;
    private PasswordResetLogic      passwordSaver;
    /**
     * Created at field initialization with this activity, so getHandler never returns null.
     */
    private Handler                 handler = new SetPswHandler(this);

    /**
     * 初始化界面
     */
    private void initViews() {
        loadingDialog = new LoadingDialog(this); // 页面通用dialog
        passwordSaver = new PasswordResetLogic(this);
        
        oldPswEdit = (EditText) findViewById(R.id.set_psw_oldpsw_edt);
        newPswEdit = (EditText) findViewById(R.id.set_psw_new_edt);
        confirmPswEdit = (EditText) findViewById(R.id.set_psw_new_confirm_edt);

        // 设置标题栏
        TitleView titleView = (TitleView) findViewById(R.id.set_password_title);
        titleView.settingButton.setVisibility(View.GONE);
        titleView.backButton.setOnClickListener(new SetPswBackClickListener(this));

        // 提交密码
        findViewById(R.id.set_psw_sure_btn).setOnClickListener(new SubmitPswClickListener(this));

        // Requires a stored UserInfo, since isSetPsw is called on it without a null check. The
        // same object is kept and consulted again by submitPassword.
        userInfo = GouXiangLeApplication.getUserInfo();
        if (userInfo.isSetPsw()) {
            titleView.titleText.setText("修改登录密码");
        } else {
            TextView tvNewPsw = (TextView) findViewById(R.id.set_psw_new_tv);
            TextView tvNewPswConfirm = (TextView) findViewById(R.id.set_psw_new_confirm_tv);
            
            titleView.titleText.setText("设置登录密码");
            // Without an existing password, the whole old-password row is hidden, so only the new
            // and confirm fields are shown.
            findViewById(R.id.set_psw_oldpsw_llay).setVisibility(View.GONE);
            tvNewPsw.setText("密码        ：");
            tvNewPswConfirm.setText("确认密码：");
        }
    }

    /**
     * 提交密码
     */
    private void submitPassword(String oldPsw, String newPsw) {
        // The dialog text follows the same isSetPsw flag as the title, so both name the same
        // action.
        if (!userInfo.isSetPsw()) {
            loadingDialog.setMessage("设置登录密码中...");
        } else {
            loadingDialog.setMessage("修改登录密码中...");
        }
        loadingDialog.show();
        // SavePswThread receives the new password before the old one, the reverse of this method's
        // parameter order. The dialog is left showing when this method returns.
        new SavePswThread(this, newPsw, oldPsw).start();
    }

    /**
     * 验证密码是否合法
     * 
     * @param psw
     * @return
     */
    private boolean isValidPassword(String psw) {
        // Accepts lengths from 6 to 20 inclusive: a 5-character password shows the toast and
        // returns false, while 6 or 20 characters pass. psw must not be null.
        if (psw.length() < 6 || psw.length() > 20) {
            ToastUtil.showToast(this, "密码长度为6-20位！");
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.move_set_password_layout);

        // initViews must run after setContentView, because it looks up views in that layout.
        initViews();
    }

    /**
     * These static accessors expose the private views, handler, dialog, UserInfo and the two
     * private methods to code outside this class.
     */
    public static EditText getConfirmPswEdit(SetPswActivity activity) {
        return activity.confirmPswEdit;
    }

    public static Handler getHandler(SetPswActivity activity) {
        return activity.handler;
    }

    public static LoadingDialog getLoadingDialog(SetPswActivity activity) {
        return activity.loadingDialog;
    }

    public static EditText getNewPswEdit(SetPswActivity activity) {
        return activity.newPswEdit;
    }

    public static EditText getOldPswEdit(SetPswActivity activity) {
        return activity.oldPswEdit;
    }

    public static PasswordResetLogic getPasswordSaver(SetPswActivity activity) {
        return activity.passwordSaver;
    }

    public static UserInfo getUserInfo(SetPswActivity activity) {
        return activity.userInfo;
    }

    public static boolean isValidPasswordOf(SetPswActivity activity, String psw) {
        return activity.isValidPassword(psw);
    }

    public static void submitPasswordOf(SetPswActivity activity, String oldPsw, String newPsw) {
        activity.submitPassword(oldPsw, newPsw);
    }
}
