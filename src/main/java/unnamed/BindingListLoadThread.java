/*
 * Queries the bound accounts with the token and stores the result in the activity through
 * setBindingList. It then posts 0 when the result is null, 2 when it is empty and 1 otherwise.
 */
package unnamed;

import com.belbefen.gouxiangle.business.purse.ui.MyBinDingListActivity;

import java.util.List;

/** 获取已绑定账户列表线程：0 失败，1 成功，2 列表为空 */
public final class BindingListLoadThread extends Thread {
	final MyBinDingListActivity activity;
	final String token;

	public BindingListLoadThread(MyBinDingListActivity activity, String token) {
		this.activity = activity;
		this.token = token;
	}

	@Override
	public final void run() {
		// The list checked is the one setBindingList returns, which is the list the handler later
		// reads back.
		List list = MyBinDingListActivity.setBindingList(activity, MyAccountLogic.queryBindAccounts(token));
		if (list == null) {
			MyBinDingListActivity.getHandler(activity).sendEmptyMessage(0);
		} else if (list.isEmpty()) {
			MyBinDingListActivity.getHandler(activity).sendEmptyMessage(2);
		} else {
			MyBinDingListActivity.getHandler(activity).sendEmptyMessage(1);
		}
	}
}
