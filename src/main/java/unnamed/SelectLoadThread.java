package unnamed;

import com.belbefen.gouxiangle.business.purse.ui.SelectBindAccountActivity;

import java.util.ArrayList;

/** 获取可绑定账户列表线程 */
public final class SelectLoadThread extends Thread {
	final SelectBindAccountActivity activity;
	final String token;

	public SelectLoadThread(SelectBindAccountActivity activity, String token) {
		this.activity = activity;
		this.token = token;
	}

	@Override
	public final void run() {
		// A failed query becomes an empty list, which the screen reports as "no account".
		if (SelectBindAccountActivity.setAccountList(activity, SelectBindAccountLogic.queryBindChannels(token)) == null) {
			SelectBindAccountActivity.setAccountList(activity, new ArrayList());
		}
		SelectBindAccountActivity.getHandler(activity).sendEmptyMessage(1);
	}
}
