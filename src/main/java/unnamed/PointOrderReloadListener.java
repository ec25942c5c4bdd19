/*
 * Retry callback for the order-detail error view: it switches the view to its loading state, then
 * starts the order load again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.PointOrderDetailActivity;

/**
 * 点单详情（store）页面网络错误后的重新加载
 */
public final class PointOrderReloadListener implements RetryCallback {
	final PointOrderDetailActivity activity;

	public PointOrderReloadListener(PointOrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRetry() {
		PointOrderDetailActivity.getNetErrorView(activity).showLoading();
		PointOrderDetailActivity.loadOrder(activity);
	}
}
