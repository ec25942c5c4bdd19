/*
 * Requests an SMS verification code for the card and phone on a worker thread, posting start and
 * done messages to the activity's handler around the request.
 */
package unnamed;

import android.os.Message;

import com.belbefen.gouxiangle.business.purse.ui.MyBindingAccountActivity;

/** 获取短信验证码线程 */
public final class CheckCodeThread extends Thread {
	final MyBindingAccountActivity activity;
	final String cardNo;
	final String phone;
	final String token;

	public CheckCodeThread(MyBindingAccountActivity activity, String cardNo, String phone, String token) {
		this.activity = activity;
		this.cardNo = cardNo;
		this.phone = phone;
		this.token = token;
	}

	/**
	 * Posts 4097 before the request and 4098 after it, arg1 being 1 when the code was sent.
	 */
	@Override
	public final void run() {
		MyBindingAccountActivity.getHandler(activity).sendEmptyMessage(AccountHandler.MSG_SEND_CODE_START);
		// Blocks this worker thread until the helper reports whether the code was sent.
		boolean sent = MyBindingAccountActivity.getCodeHelper(activity).requestVerifyCode(cardNo, phone, token);
		// obtainMessage takes a pooled Message; arg2 is not used and stays 0.
		Message msg = MyBindingAccountActivity.getHandler(activity).obtainMessage(AccountHandler.MSG_SEND_CODE_DONE, sent ? 1 : 0, 0);
		MyBindingAccountActivity.getHandler(activity).sendMessage(msg);
	}
}
