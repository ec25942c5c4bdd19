package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.jpush.ui.EventRecieverSimpleActivity;
import com.belbefen.login.manager.GeneralManager;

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
    LoginManager.saveUserInfo(this.activity, "", "", LoginManager.getPhoneNumber(this.activity), 0, false, false);
    // 同时退出TSM登录（注销签名登录、释放其广播接收器、清除缓存的签名）
    if (LoginManager.tsmLogin != null) LoginManager.tsmLogin.destorySDK();
    LoginManager.tsmLogin = null;
    GeneralManager.destroyToken();
    EventRecieverSimpleActivity.getDialog(this.activity).dismiss();
    this.activity.finish();
  }
}
