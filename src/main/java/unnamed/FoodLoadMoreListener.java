/*
 * Footer retry after a failed page: clears hasMore and reloads with refresh false, so the next
 * page is appended to the rows already shown.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingFoodActivity;

/**
 * 加载更多失败后点击底部视图，重新加载下一页
 */
public final class FoodLoadMoreListener implements LoadMoreCallback {

	final OnlineShoppingFoodActivity activity;

	public FoodLoadMoreListener(OnlineShoppingFoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		activity.hasMore = false;
		activity.loadSellerInfo(false);
	}
}
