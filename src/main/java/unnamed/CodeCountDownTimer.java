/*
 * Drives the check-code button for 60 seconds at one-second ticks. Each tick shows the remaining
 * whole seconds. When the time runs out, the resend label is restored and the button is
 * re-enabled.
 */
package unnamed;

import android.os.CountDownTimer;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.purse.ui.MyBindingAccountActivity;

/** 验证码重发倒计时，60秒 */
public final class CodeCountDownTimer extends CountDownTimer {
	final MyBindingAccountActivity activity;

	public CodeCountDownTimer(MyBindingAccountActivity activity) {
		super(60000, 1000);
		this.activity = activity;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// Integer division floors, so 59999 ms remaining shows "59秒".
		MyBindingAccountActivity.getCheckCodeButton(activity).setText(millisUntilFinished / 1000 + "秒");
	}

	@Override
	public final void onFinish() {
		MyBindingAccountActivity.getCheckCodeButton(activity).setText(
				activity.getResources().getString(R.string.purse_double_send_checkcode));
		MyBindingAccountActivity.getCheckCodeButton(activity).setEnabled(true);
	}
}
