/*
 * Shows PasswordResetLogic failures as toasts: message 0 reports a network error, and message 2
 * shows the server text stored in errorMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class PasswordResetHandler extends Handler {

	final PasswordResetLogic logic;

	PasswordResetHandler(PasswordResetLogic logic) {
		this.logic = logic;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastUtil.show(logic.context, "网络异常！");
			break;
		case 2:
			ToastUtil.show(logic.context, logic.errorMessage);
			break;
		default:
			break;
		}
	};
	
}
