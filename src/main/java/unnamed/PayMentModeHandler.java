/*
 * Receives the outcome of loading payment channels for PayMentModeActivity. Every message first
 * dismisses the activity's loading dialog if it is showing. Code 4097 then fills the channel list
 * and 4098 shows a retry toast; any other code only closes the dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.purse.ui.PayMentModeActivity;

/**
 * The Class PayMentModeHandler.
 * 
 * 支付方式初始化Handler
 */
public final class PayMentModeHandler extends Handler {

	final PayMentModeActivity activity;

	/**
	 * Instantiates a new pay ment mode handler.
	 */
	public PayMentModeHandler(PayMentModeActivity activity) {
		this.activity = activity;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	public final void handleMessage(Message msg) {
		// The dialog is cancelled before the switch, so it closes on success, failure and unknown
		// codes alike.
		if (PayMentModeActivity.getLoadingDialog(this.activity).isShowing()) {
			PayMentModeActivity.getLoadingDialog(this.activity).cancel();
		}
		switch (msg.what) {
		case 4097: // 初始化支付方式列表
			PayMentModeActivity.populateChannelList(this.activity);
			break;
		case 4098:// 获取支付方式列表失败
			ToastUtil.show(this.activity, "获取充值方式列表失败,请重试!");
			break;
		}
	}
}
