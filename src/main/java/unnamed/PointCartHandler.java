/*
 * Handles the results of the cart screen's order submission, and each listed case cancels the
 * loading dialog first. Message 1 means success and picks the next screen: the success screen in
 * online mode or after scan confirmation, and otherwise the point confirm screen with the order id
 * from arg1. Message 2 only closes the dialog, and message 3 also shows a busy toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.store.ui.ConfirmPointActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingSuccessActivity;

/**
 * 积分商品确认购物数据同步处理器
 *
 */
public final class PointCartHandler extends Handler {

	final PointShoppingCartActivity activity;
	
	public PointCartHandler(PointShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		Intent intent;
		// Any other code falls to default and is ignored.
		switch (msg.what) {
		case 1:
			PointShoppingCartActivity.getLoadingDialog(activity).cancel();
			if (PointShoppingCartActivity.isOnlineMode(activity)) {
				intent = new Intent(activity, PointShoppingSuccessActivity.class);
				intent.putExtra("isOnLineMode", true);
				activity.startActivityForResult(intent, 1);
			} else if (PointShoppingCartActivity.isScanConfirmed(activity)) {
				intent = new Intent(activity, PointShoppingSuccessActivity.class);
				intent.putExtra("isOnLineMode", false);
				activity.startActivityForResult(intent, 1);
			} else {
				intent = new Intent(activity, ConfirmPointActivity.class);
				intent.putExtra("isOnLineMode", false);
				// arg1 is an int, so the orderId extra is stored as an int, not a string.
				intent.putExtra("orderId", msg.arg1);
				activity.startActivityForResult(intent, 1);
			}
			break;
		case 2:
			PointShoppingCartActivity.getLoadingDialog(activity).cancel();
			break;
		case 3:
			PointShoppingCartActivity.getLoadingDialog(activity).cancel();
			ToastUtil.show(activity, "亲，店小二全忙，麻烦呼叫一下服务员!");
			break;
		default:
		}
	}

}
