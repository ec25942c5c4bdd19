/*
 * Shows LoginManager's failures as toasts on the handler's thread. Message 0 shows the
 * network-error text. Message 2 shows the owner's errorMsg, which is set just before that message
 * is sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class LoginHandler extends Handler {
    final LoginManager owner;

    LoginHandler(LoginManager paramLoginManager) {
      owner = paramLoginManager;
    }

    public final void handleMessage(Message msg) {
      switch (msg.what) {
      case 0:
        ToastUtil.show(owner.context, "网络异常！");
        break;
      case 2:
        ToastUtil.show(owner.context, owner.errorMsg);
      }
    }
  }
