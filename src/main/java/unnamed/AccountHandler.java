/*
 * Turns messages from the binding work into UI changes on MyBindingAccountActivity, on the thread
 * of its Looper. Both start messages share one progress dialog. It is created on first use and
 * stored through the activity's static accessors. Each done or failed message cancels that same
 * dialog, so a start message must come before them.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.purse.ui.MyBindingAccountActivity;

/**
 * 绑定账户界面消息处理：4097/4099 显示进度框，4098 验证码已发送(arg1=1)后开始倒计时，
 * 4100 绑定成功，4101 绑定失败（错误提示已由逻辑类给出）。
 */
public final class AccountHandler extends Handler {
	static final int MSG_SEND_CODE_START = 4097;
	static final int MSG_SEND_CODE_DONE = 4098;
	static final int MSG_BIND_START = 4099;
	static final int MSG_BIND_DONE = 4100;
	static final int MSG_BIND_FAILED = 4101;
	final MyBindingAccountActivity activity;

	public AccountHandler(MyBindingAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_SEND_CODE_START:
		case MSG_BIND_START:
			// Created once and then reused for both the code request and the bind request.
			if (MyBindingAccountActivity.getProgressDialog(activity) == null) {
				MyBindingAccountActivity.setProgressDialog(activity, new ProgressDialog(activity));
			}
			MyBindingAccountActivity.getProgressDialog(activity).show();
			break;
		case MSG_SEND_CODE_DONE:
			MyBindingAccountActivity.getProgressDialog(activity).cancel();
			// An arg1 of 1 marks a successful send; any other value only closes the dialog and
			// leaves the button enabled for another try.
			if (msg.arg1 == 1) {
				// Disabling the button before the countdown starts stops a second code request
				// while the timer runs.
				MyBindingAccountActivity.getCheckCodeButton(activity).setEnabled(false);
				activity.countDownTimer.start();
			}
			break;
		case MSG_BIND_DONE:
			MyBindingAccountActivity.getProgressDialog(activity).cancel();
			activity.showBindSuccessDialog();
			break;
		case MSG_BIND_FAILED:
			MyBindingAccountActivity.getProgressDialog(activity).cancel();
			break;
		}
	}
}
