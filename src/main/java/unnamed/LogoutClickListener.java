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
    LoginManager.saveUserInfo(this.activity, "", "", LoginManager.getPhoneNumber(this.activity), 0, false, false);
    LoginManager.exitTsmLogin(); // 同时退出TSM登录
    EventRecieverSimpleActivity.getDialog(this.activity).dismiss();
    this.activity.finish();
  }
}
