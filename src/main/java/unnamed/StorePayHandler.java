/*
 * Handler for the store payment screen that cancels the loading dialog on every message before
 * acting on its code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.pay.ui.StorePayMentActivity;

/** 对于界面状态的变化的显示处理Handler */
public final class StorePayHandler extends Handler
{
	final StorePayMentActivity activity;
	public StorePayHandler(StorePayMentActivity activity){this.activity= activity;}
	public void handleMessage(Message msg)
	{
		StorePayMentActivity.getLoadingDialog(activity).cancel();
		switch (msg.what)
		{
		// 1 shows the order detail, 2 offers a refresh on the error view, and 107 opens the
		// response dialog.
		case 1:
			StorePayMentActivity.showOrderDetail(activity);
			break;
		case 2:
			StorePayMentActivity.getNetErrorAlertView(activity).showRefresh();
			break;
		case 107:
			CallResponseDialog.showResponseDialog(activity);
			break;
		// 108 shows the errorMsg string from the message bundle as a toast, then falls through to
		// default, which does nothing.
		case 108:// 显示错误提示
			String errorMsg = msg.getData().getString("errorMsg");
			ToastUtil.showToast(activity, errorMsg);
		default:
			break;
		}

	}
}
