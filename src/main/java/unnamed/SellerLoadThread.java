/*
 * Fetches the category list for the current seller's number on a separate thread and stores it in
 * the activity. It then signals the activity's handler: message 1 when a list came back, and
 * message 2 when the result was null.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingActivity;

/**
 * 异步加载数据
 */
public final class SellerLoadThread extends Thread {
	final OnlineShoppingActivity activity;

	/**
	 * 构造方法.
	 * 
	 * @param activity
	 *            OnlineShoppingActivity
	 */
	public SellerLoadThread(OnlineShoppingActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		OnlineShoppingActivity.setCategories(activity, OnlineShoppingActivity.getShoppingHelper(activity).getCategoryList(OnlineShoppingActivity.getSellerInfo(activity).getSellerNo()));
		// An empty but non-null list still counts as success and sends message 1.
		if (OnlineShoppingActivity.getCategories(activity) != null) {
			OnlineShoppingActivity.getHandler(activity).sendEmptyMessage(1);
		} else {
			OnlineShoppingActivity.getHandler(activity).sendEmptyMessage(2);
		}
	}
}
