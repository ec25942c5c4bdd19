/*
 * Retry after a failed area load: switches the menu error view to loading and calls loadSellers
 * again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingFoodActivity;

/**
 * 区域菜单加载失败后点击刷新，重新读取区域
 */
public final class FoodMenuErrorReloadListener implements RefreshCallback {

	final OnlineShoppingFoodActivity activity;

	public FoodMenuErrorReloadListener(OnlineShoppingFoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRetry() {
		activity.menuErrorView.showLoading();
		activity.loadSellers();
	}
}
