/*
 * Requests an SMS code in the background and reports to the login-name screen's handler. Each run
 * increments the screen's request count and keeps the new value as its index. After the blocking
 * getSmsCode call, it reports only if no later run has changed the count in the meantime. It sends
 * message 1 with the index and code, or message 2 when the call returned null.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import com.belbefen.gouxiangle.main.ui.InputLoginNameActivity;

public final class SmsCodeThread extends Thread
{
  final String phoneNumber;
  final InputLoginNameActivity activity;

  public SmsCodeThread(InputLoginNameActivity paramInputLoginNameActivity, String paramString)
  {
    activity = paramInputLoginNameActivity;
    phoneNumber = paramString;
  }

  public final void run()
  {
    int index;
    // The increment and the read happen under the activity's lock, so two runs cannot take the
    // same index. Example: two runs get 1 and 2, and only the run holding 2 sends a message.
    synchronized (activity) {
      InputLoginNameActivity.incrementRequestCount(activity);
      index = InputLoginNameActivity.getRequestCount(activity);
    }

    String result = InputLoginNameActivity.getLoginNameStore(activity).getSmsCode(phoneNumber, "YOUR_APP_ID");
    Log.d(InputLoginNameActivity.getTag(activity), "请求获取认证码结果result=" + result);
    Log.d(InputLoginNameActivity.getTag(activity), "index=" + index);
    Log.d(InputLoginNameActivity.getTag(activity), "reqIndex=" + InputLoginNameActivity.getRequestCount(activity));
    if (index == InputLoginNameActivity.getRequestCount(activity)) {
      if (result != null) {
        Message msg = InputLoginNameActivity.getHandler(activity).obtainMessage();
        msg.what = 1;
        msg.arg1 = index;
        msg.obj = result;
        InputLoginNameActivity.getHandler(activity).sendMessage(msg);
      } else {
        InputLoginNameActivity.getHandler(activity).sendEmptyMessage(2);
      }
    }
  }
}
