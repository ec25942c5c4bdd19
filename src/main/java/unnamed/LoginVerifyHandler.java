/*
 * Completes a successful login on the verification-code screen. Message 1 is acted on only when
 * its arg1 index equals the screen's current request count, so replies to earlier attempts are
 * dropped. Message 2 only closes the loading dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.main.ui.InputLoginVerifyCodeActivity;

public final class LoginVerifyHandler extends Handler {
    final InputLoginVerifyCodeActivity activity;

    public LoginVerifyHandler(InputLoginVerifyCodeActivity activity) {
      this.activity = activity;
    }

    public final void handleMessage(Message msg) {
      switch (msg.what) {
      case 1:
        int index = msg.arg1;
        Log.d(InputLoginVerifyCodeActivity.getTag(activity), "LOGIN_SUCCESS index=" + index);
        Log.d(InputLoginVerifyCodeActivity.getTag(activity), "LOGIN_SUCCESS reqIndex=" + InputLoginVerifyCodeActivity.getRequestCount(activity));
        if (index == InputLoginVerifyCodeActivity.getRequestCount(activity)) {
          // The login is saved with the device id as alias, plus the returned token and uid and
          // the password flag from the in-memory UserInfo. That UserInfo must therefore already be
          // set, and the uid must be a decimal integer for parseInt.
          LoginManager.saveUserInfo(activity, InputLoginVerifyCodeActivity.getDeviceId2(activity), InputLoginVerifyCodeActivity.getLoginData(activity).token,
              InputLoginVerifyCodeActivity.getUserPhone(activity), Integer.parseInt(InputLoginVerifyCodeActivity.getLoginData(activity).uid), true, GouXiangLeApplication.getUserInfo().isSetPsw());
          // TSM签名登录（由常驻的启动Activity承载）：支付渠道、绑卡和预付卡的请求带上签名令牌
          LoginManager.loginTsm(GouXiangLeApplication.currentActivity, InputLoginVerifyCodeActivity.getUserPhone(activity),
              InputLoginVerifyCodeActivity.getCodeEditText(activity).getText().toString().trim());
          // setResult comes before finish so the starting screen receives result 1. The signed
          // session started above is hosted by the application's current activity, not by this
          // closing screen.
          activity.setResult(1);
          activity.finish();
          InputLoginVerifyCodeActivity.getLoadingDialog(activity).cancel();
        }
        break;
      case 2:
        InputLoginVerifyCodeActivity.getLoadingDialog(activity).cancel();
      }
    }
  }
