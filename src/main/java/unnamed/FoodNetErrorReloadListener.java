/*
 * Retry after a failed seller list: shows loading, clears hasMore and reloads with refresh true,
 * so the result replaces any existing rows.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingFoodActivity;

/**
 * 商家列表加载失败后点击刷新，重新查找
 */
public final class FoodNetErrorReloadListener implements RefreshCallback {

	final OnlineShoppingFoodActivity activity;

	public FoodNetErrorReloadListener(OnlineShoppingFoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRetry() {
		activity.netErrorView.showLoading();
		activity.hasMore = false;
		activity.loadSellerInfo(true);
	}
}
