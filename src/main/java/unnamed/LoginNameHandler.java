/*
 * Handles SmsCodeThread's results on the login-name screen. Message 1 carries the request index in
 * arg1 and the random code in obj. Message 2 only closes the loading dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belbefen.gouxiangle.main.ui.InputLoginNameActivity;
import com.belbefen.gouxiangle.main.ui.InputLoginVerifyCodeActivity;

public final class LoginNameHandler extends Handler {
    final InputLoginNameActivity activity;

    public LoginNameHandler(InputLoginNameActivity activity) {
      this.activity = activity;
    }

    public final void handleMessage(Message msg)
    {
      switch (msg.what) {
      case 1:
        int index = msg.arg1;
        String smsCode = (String)msg.obj;
        Log.d(InputLoginNameActivity.getTag(activity), "index=" + index);
        Log.d(InputLoginNameActivity.getTag(activity), "reqIndex=" + InputLoginNameActivity.getRequestCount(activity));
        // The reply is acted on only if no newer request has started. Example: taps start requests
        // 1 and 2, and a late reply tagged 1 is ignored. The matching reply closes the dialog and
        // opens the verification screen for result 1, passing the trimmed mobile number and the
        // code.
        if (index == InputLoginNameActivity.getRequestCount(activity))
        {
          InputLoginNameActivity.getLoadingDialog(activity).cancel();
          String mobile = InputLoginNameActivity.getMobileEditText(activity).getText().toString().trim();
          Intent intent = new Intent(activity, InputLoginVerifyCodeActivity.class);
          intent.putExtra("userPhone", mobile);
          intent.putExtra("randomCode", smsCode);
          activity.startActivityForResult(intent, 1);
        }
        break;
      case 2:
        InputLoginNameActivity.getLoadingDialog(activity).cancel();
      }
    }
  }
