/*
 * Handles retries from the error view: it switches the view back to its loading state, then asks
 * the activity to start loading again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingActivity;

/**
 * 刷新事件监听器
 */
public final class ShoppingRefreshListener implements RefreshCallback {
	final OnlineShoppingActivity activity;

	/**
	 * 构造方法.
	 * 
	 * @param activity View所在的Activity
	 */
	public ShoppingRefreshListener(OnlineShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRetry() {
		OnlineShoppingActivity.getErrorView(activity).showLoading();
		OnlineShoppingActivity.triggerLoading(activity);
	}
}
