/*
 * Shows the account list on the UI thread for any message, ignoring its code and content. The list
 * must therefore be set before the message is sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.purse.ui.SelectBindAccountActivity;

/** 账户列表加载完毕后在界面线程展示 */
public final class SelectHandler extends Handler {
	final SelectBindAccountActivity activity;

	public SelectHandler(SelectBindAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		activity.showAccountList();
	}
}
