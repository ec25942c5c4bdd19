/*
 * Retry action for the goods detail network error view. It shows the loading state and restarts
 * the detail load, and a failed load brings back the refresh state through handler code 2.
 */
package unnamed;

import com.belbefen.gouxiangle.business.goods.ui.GoodsDetailActivity;

public final class GoodsDetailRefreshCallback implements RetryCallback {
	public GoodsDetailRefreshCallback(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRetry() {
		GoodsDetailActivity.getNetErrorView(activity).showLoading();
		GoodsDetailActivity.startLoadGoodsDetail(activity);
	}

	final GoodsDetailActivity activity;
}
