/*
 * Handles the outcome of a password recovery request on the handler's thread. The loading dialog
 * is cancelled for every code, and on 2 it shows a success toast and closes the screen.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.more.ui.FindPswActivity;

/**
 * 找回密码处理结果
 */
public final class FindPswResultHandler extends Handler
{
  final FindPswActivity activity;

  public FindPswResultHandler(FindPswActivity findPswActivity) {
    this.activity = findPswActivity;
  }

  public final void handleMessage(Message msg)
  {
    FindPswActivity.getLoadingDialog(activity).cancel();
    switch (msg.what)
    {
    // On 1 no message is shown and the screen stays open, so the user can retry.
    case 1:
      break;
    case 2:
      ToastUtil.show(activity, "请求找回密码成功，密码将已短信形式发送到您的手机中！");
      activity.finish();
    }
  }
}
