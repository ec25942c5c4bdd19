/*
 * Worker thread that binds through the activity's bind helper, passing the channel's bind id, card
 * info, card number and sign-login token, then posts what 1 on success or 0 on failure to the
 * activity's handler.
 */
package unnamed;

import com.belbefen.gouxiangle.business.purse.ui.BindActivity;
import com.belbefen.login.tsm.TsmCallBack;

/** 绑定支付渠道线程：成功发消息1，失败发消息0（失败原因由BindLogic提示） */
public final class BindThread extends Thread {
	final BindActivity activity;
	final String cardNumber;
	final String cardInfo;

	public BindThread(BindActivity activity, String cardNumber, String cardInfo) {
		this.activity = activity;
		this.cardNumber = cardNumber;
		this.cardInfo = cardInfo;
	}

	@Override
	public final void run() {
		boolean success = BindActivity.getBindHelper(activity).bindChannel(
				BindActivity.getBindChannel(activity).getBindId(), cardInfo, cardNumber,
				TsmCallBack.getSignLoginToken());
		BindActivity.getHandler(activity).sendEmptyMessage(success ? 1 : 0);
	}
}
