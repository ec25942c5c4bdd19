/*
 * Handles the set-password outcome posted by SetPasswordRequestThread: message 1 opens the result
 * dialog, message 2 closes the screen, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.membercard.ui.SetMemberPasswordActivity;

public final class SetPasswordHandler extends Handler {

	final SetMemberPasswordActivity activity;

	public SetPasswordHandler(SetMemberPasswordActivity setMemberPassword) {
		this.activity = setMemberPassword;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		// 设置交易密码成功
		case 1:
			SetMemberPasswordActivity.showResultDialogFor(activity);
			break;
		// 设置交易密码失败
		case 2:
			activity.finish();
			break;

		default:
			break;
		}
	};
	
}
