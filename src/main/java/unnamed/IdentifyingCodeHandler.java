/*
 * Main-thread handler for the verification-code screen. SendIdentifyingCodeThread posts its
 * results here, and each message updates the alert and resend texts and switches the resend click
 * on or off. Every message first cancels the loading dialog, so the dialog closes whatever the
 * outcome.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.membercard.ui.GetIdentifyingCodeActivity;

public final class IdentifyingCodeHandler extends Handler
{
  final GetIdentifyingCodeActivity activity;

  public IdentifyingCodeHandler(GetIdentifyingCodeActivity activity) {
    this.activity = activity;
  }

  public final void handleMessage(Message msg)
  {
    GetIdentifyingCodeActivity.getLoadingDialog(this.activity).cancel();

    switch (msg.what)
    {
    // Code sent: the resend text takes the find_password_send_n color and loses its listener, so
    // taps do nothing during the countdown.
    case 1:
      GetIdentifyingCodeActivity.getAlertText(this.activity).setText("已向您的手机发送验证码，请查收！");
      GetIdentifyingCodeActivity.getResendText(this.activity).setText("60秒后可重新点击获取认证码");

      GetIdentifyingCodeActivity.getResendText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.find_password_send_n));
      GetIdentifyingCodeActivity.getResendText(this.activity).setOnClickListener(null);
      break;
    case 4:
      // "time" is the number of seconds elapsed, from 1 to 60, so the label reads 59 after the
      // first tick and 0 after the last.
      GetIdentifyingCodeActivity.getResendText(this.activity).setText(60 - msg.getData().getInt("time") + "秒后可重新点击获取认证码！");
      break;
    case 3:
      // Countdown finished: the label and color are restored and the activity itself becomes the
      // click listener again, which lets the user request a new code.
      GetIdentifyingCodeActivity.getResendText(this.activity).setText(this.activity.getResources().getString(R.string.purse_double_send_checkcode));

      GetIdentifyingCodeActivity.getResendText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.find_password_send_p));
      GetIdentifyingCodeActivity.getResendText(this.activity).setOnClickListener(this.activity);
      break;
    case 2:
      // Request failed: only the alert text is cleared; the resend text, color and listener keep
      // their previous state.
      GetIdentifyingCodeActivity.getAlertText(this.activity).setText("");
    }
  }
}
