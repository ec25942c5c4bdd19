/*
 * Requests an SMS verification code for the activity's card and the given phone, then runs the
 * resend countdown from this background thread. On success it sends 1, then sixty code-4 messages
 * one second apart carrying the elapsed count, then 3 to re-enable resend. On failure it sends
 * only 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.belbefen.gouxiangle.business.membercard.ui.GetIdentifyingCodeActivity;

public final class SendIdentifyingCodeThread extends Thread
{
  final GetIdentifyingCodeActivity activity;
  final String phone;

  public SendIdentifyingCodeThread(GetIdentifyingCodeActivity activity, String phone)
  {
    this.activity = activity;
    this.phone = phone;
  }

  public final void run()
  {
    boolean result = GetIdentifyingCodeActivity.getCodeHelper(this.activity).requestSmsVerifyCode("1002", GetIdentifyingCodeActivity.getCardNo(this.activity), this.phone);

    if (result)
    {
      GetIdentifyingCodeActivity.getHandler(this.activity).sendEmptyMessage(1);

      // Sixty sleeps of 1000 ms make the countdown last about a minute. An interrupt cuts only one
      // sleep short, and the loop carries on.
      for (int k = 0; k < 60; k++) {
        int c = 1000;
    	  try {
          Thread.sleep(c);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        // A fresh Message is built for each tick because a Message handed to the queue cannot be
        // sent again.
        Message msg = new Message();
        msg.what = 4;
        Bundle bundle = new Bundle();
        bundle.putInt("time", k + 1);
        msg.setData(bundle);
        GetIdentifyingCodeActivity.getHandler(this.activity).sendMessage(msg);
      }

      GetIdentifyingCodeActivity.getHandler(this.activity).sendEmptyMessage(3);
    }
    else {
      GetIdentifyingCodeActivity.getHandler(this.activity).sendEmptyMessage(2);
    }
  }
}
