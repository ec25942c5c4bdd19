/*
 * Handles the init screen's startup messages on the main thread. Messages 0 and 3 only trigger
 * components loaded. Message 1 stores the saved alias on the activity, starts the alias service
 * with it as an extra, then calls startLoginFrom. Message 2 follows a successful user-info fetch:
 * it starts the signed TSM login with the stored phone and no code, then triggers components
 * loaded.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.jpush.ui.JPushSetAliasService;
import com.belbefen.gouxiangle.main.ui.InitActivity;

public final class InitHandler extends Handler {
    final InitActivity activity;

    public InitHandler(InitActivity activity) {
      this.activity = activity;
    }

    public final void handleMessage(Message msg)
    {
      switch (msg.what) {
      case 0:
        InitActivity.triggerComponentsLoaded(activity);
        break;
      case 1:
        InitActivity.setLoginToken(activity, LoginManager.getAlias(activity));
        Intent intent = new Intent(activity, JPushSetAliasService.class);
        intent.putExtra("alias", InitActivity.getLoginToken(activity));
        activity.startService(intent);
        InitActivity.startLoginFrom(activity);
        break;
      case 2:
        // 已登录的用户同时登录TSM（用保存的注册信息），支付渠道请求带上签名令牌
        LoginManager.loginTsm(activity, LoginManager.getPhoneNumber(activity), null);
        InitActivity.triggerComponentsLoaded(activity);
        break;
      case 3:
        InitActivity.triggerComponentsLoaded(activity);
      }
    }
  }
