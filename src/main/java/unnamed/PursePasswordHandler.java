/*
 * Receives the outcome of the password request posted by PursePasswordSubmitThread and closes the
 * progress dialog first. Code 1 means success: for type 1 it marks the cached user as having a
 * password and records the email from the form, then shows the success dialog. Code 2 means
 * failure and closes the screen only for type 3; other types stay open so the user can try again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.purse.ui.SetPursePassWordActivity;

/**
 * 消息派发
 * 
 *
 */
public final class PursePasswordHandler extends Handler {
    final SetPursePassWordActivity activity;
    
    public PursePasswordHandler(SetPursePassWordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        SetPursePassWordActivity.getProgressDialog(activity).cancel();
        
        switch (msg.what) {
            case 1:
                if (SetPursePassWordActivity.getType(activity) == 1) {// 是否绑定
                    UserInfo user = GouXiangLeApplication.getUserInfo();
                    user.setBindPassword("1");
                    user.setBindEmail(SetPursePassWordActivity.getEmailEdt(activity).getText().toString().trim());
                    // Written back so later reads of the app-wide user see the bound state and
                    // email.
                    GouXiangLeApplication.setUserInfo(user);
                }
                
                // 设置成功
                SetPursePassWordActivity.showSuccessDialog(activity);
                break;
            case 2:
                if (SetPursePassWordActivity.getType(activity) == 3) {
                    activity.finish();
                }
                break;
        }
    }
}
