/*
 * Worker that reloads the call menus for a keyword through the activity's CallMenuFetcher, then
 * signals the activity handler with 1 on success or 2 when the fetch returned null.
 */
package unnamed;

import com.belbefen.gouxiangle.business.service.ui.CallServiceActivity;

import java.util.List;

public final class CallMenuLoadThread extends Thread {
	final CallServiceActivity activity;
	final String keyword;
	
	public CallMenuLoadThread(CallServiceActivity activity, String keyword) {
		this.activity = activity;
		this.keyword = keyword;
	}
	
	@Override
	public final void run() {
		// Old entries are removed first, so a failed fetch leaves the menu list empty.
		CallServiceActivity.getMenus(activity).clear();
		List list = CallServiceActivity.getCallTask(activity).fetchCallMenus(keyword);
		if (list != null) {
			CallServiceActivity.getMenus(activity).addAll(list);
			list.clear();
			CallServiceActivity.getHandler(activity).sendEmptyMessage(1);
		} else {
			CallServiceActivity.getHandler(activity).sendEmptyMessage(2);
		}
	}
}
