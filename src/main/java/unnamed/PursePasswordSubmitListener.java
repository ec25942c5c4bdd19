/*
 * Checks the password form and starts the request for the screen's type. Checks run in a fixed
 * order and stop at the first failure, each with its own toast: new password present, 6 to 20
 * characters, equal to the repeat field. The type then decides what goes with the password: type 1
 * needs a valid email and sends "1", type 3 sends "3" with the verify code the screen was opened
 * with, and any other type sends "2" with the old password in the code slot.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.purse.ui.SetPursePassWordActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设置钱包交易密码的确定按钮的监听事件
 * 
 *
 */
public final class PursePasswordSubmitListener implements View.OnClickListener {
    final SetPursePassWordActivity activity;
    
    public PursePasswordSubmitListener(SetPursePassWordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View arg0) {
        // 原密码
        final String oldpwd = SetPursePassWordActivity.getOldPasswordEdt(activity).getText().toString().trim();
        // 新密码
        final String pwd = SetPursePassWordActivity.getPasswordEdt(activity).getText().toString().trim();
        // 重复密码
        final String rptPwd = SetPursePassWordActivity.getConfirmPasswordEdt(activity).getText().toString().trim();
        // 判断密码是否匹配
        if ("".equals(pwd)) {// 密码为空
            ToastUtil.show(activity, activity.getResources().getString(R.string.purse_business_password_null));
        } else if (pwd.length() < 6 || pwd.length() > 20) {
            ToastUtil.show(activity, activity.getResources().getString(R.string.purse_password_length_error));
        } else if (!pwd.equals(rptPwd)) {// 密码不匹配
            ToastUtil.show(activity, activity.getResources().getString(R.string.purse_business_password_differ));
        } else {// 成功
            if (SetPursePassWordActivity.getType(activity) == 1) {
                final String email = SetPursePassWordActivity.getEmailEdt(activity).getText().toString().trim();
                // 邮箱账址正则表达式验证
                String patternstr = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
                Pattern pattern = Pattern.compile(patternstr);
                Matcher matcher = pattern.matcher(email);
                if (!matcher.find()) {
                    ToastUtil.show(activity, activity.getResources().getString(R.string.purse_input_emial));
                } else {
                    // The log line carries a fixed masked text rather than the entered password.
                    Log.d(SetPursePassWordActivity.getTag(activity), "passwordSign=******");
                    SetPursePassWordActivity.submitPassword(activity, pwd, "1", "", email);
                }
            } else {
                if (SetPursePassWordActivity.getType(activity) == 3) {
                    SetPursePassWordActivity.submitPassword(activity, pwd, "3", activity.getIntent().getStringExtra("verifyCode"), "");
                } else {
                    // For this type the old password travels in the same argument that type 3 uses
                    // for the verify code.
                    SetPursePassWordActivity.submitPassword(activity, pwd, "2", oldpwd, "");
                }
            }
        }
    }
}
