/*
 * Logs the user out from a dialog in the simple event receiver screen, then dismisses that dialog
 * and closes the screen.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.jpush.ui.EventRecieverSimpleActivity;

public final class LogoutClickListener
  implements View.OnClickListener
{
  final EventRecieverSimpleActivity activity;

  public LogoutClickListener(EventRecieverSimpleActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View paramView)
  {
    GouXiangLeApplication.setUserInfo((UserInfo) null);
    // Stored name and password become empty and the flags are reset, but the phone number is
    // written back so it stays saved.
    LoginManager.saveUserInfo(this.activity, "", "", LoginManager.getPhoneNumber(this.activity), 0, false, false);
    LoginManager.exitTsmLogin(); // 同时退出TSM登录
    final LoginManager site = new LoginManager(this.activity);
    // The connection check runs on a new thread, so the click handler returns without waiting for
    // it.
    new Thread() { // 站点会话也随之结束（不带令牌的登录请求），同个人信息的退出登录
      public void run() {
        site.checkConnection();
      }
    }.start();
    // The dialog is dismissed before finish so it is not left attached to a finishing activity.
    EventRecieverSimpleActivity.getDialog(this.activity).dismiss();
    this.activity.finish();
  }
}
