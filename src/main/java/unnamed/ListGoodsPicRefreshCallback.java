/*
 * Retry action for the picture screen's network error view. It shows the loading state and reloads
 * the pictures by selecting the page for the activity's stored goods id.
 */
package unnamed;

import com.belbefen.gouxiangle.business.goods.ui.ListGoodsPicActivity;

public final class ListGoodsPicRefreshCallback implements RetryCallback {
	public ListGoodsPicRefreshCallback(ListGoodsPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRetry() {
		ListGoodsPicActivity.getNetErrorView(activity).showLoading();
		ListGoodsPicActivity.selectPage(activity, ListGoodsPicActivity.getGoodsId(activity));
	}

	final ListGoodsPicActivity activity;
}
