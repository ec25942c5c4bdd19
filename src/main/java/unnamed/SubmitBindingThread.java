/*
 * Submits a manual account binding off the UI thread and reports to MyBindingAccountActivity's
 * handler. It sends a start message first, then done or failed depending on the boolean from
 * handBindChannel.
 */
package unnamed;

import com.belbefen.gouxiangle.business.purse.ui.MyBindingAccountActivity;

/** 提交绑定账户线程 */
public final class SubmitBindingThread extends Thread {
	final MyBindingAccountActivity activity;
	final String cardNo;
	final String phone;
	final String checkCode;
	final String accountId;
	final String accountInfo;
	final String token;

	public SubmitBindingThread(MyBindingAccountActivity activity, String cardNo, String phone,
			String checkCode, String accountId, String accountInfo, String token) {
		this.activity = activity;
		this.cardNo = cardNo;
		this.phone = phone;
		this.checkCode = checkCode;
		this.accountId = accountId;
		this.accountInfo = accountInfo;
		this.token = token;
	}

	/**
	 * accountId is the channel and accountInfo the bind type of the hand-bind request.
	 */
	@Override
	public final void run() {
		// The start message is sent before the blocking request, so the screen can show progress
		// while the request runs.
		MyBindingAccountActivity.getHandler(activity).sendEmptyMessage(AccountHandler.MSG_BIND_START);
		// The argument order differs from the constructor: accountId and accountInfo come first,
		// then the card number, phone, check code and token.
		if (MyBindingAccountActivity.getAccountBinder(activity).handBindChannel(accountId, accountInfo,
				cardNo, phone, checkCode, token)) {
			MyBindingAccountActivity.getHandler(activity).sendEmptyMessage(AccountHandler.MSG_BIND_DONE);
		} else {
			// Any false result becomes MSG_BIND_FAILED, and no error detail is passed on.
			MyBindingAccountActivity.getHandler(activity).sendEmptyMessage(AccountHandler.MSG_BIND_FAILED);
		}
	}
}
