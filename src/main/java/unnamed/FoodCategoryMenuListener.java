/*
 * Applies a dropdown choice, then restarts the seller search. Index 0 takes the area name and
 * region id at pos. Any other index takes the sort label from sortOptions row 1 and the value from
 * row 0. It then closes the menu, resets paging to page 1, empties and hides the list, shows
 * loading and reloads with refresh true.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingFoodActivity;

/**
 * 选中区域(菜单0)或排序(菜单1)后关闭菜单，按新条件从第一页重新查找
 */
public final class FoodCategoryMenuListener implements CategorySelectionListener {

	final OnlineShoppingFoodActivity activity;

	public FoodCategoryMenuListener(OnlineShoppingFoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(int index, int pos) {
		if (index == 0) {
			activity.menuTexts[0].setText(activity.categoryNames[pos]);
			activity.sellerInfo.setDistrict(((RegionInfo) activity.historySellers.get(pos)).regionId);
		} else {
			activity.menuTexts[1].setText(ChoiceOptions.sortOptions[1][pos]);
			activity.sellerInfo.setSort_order(ChoiceOptions.sortOptions[0][pos]);
		}
		activity.menuImages[index].setImageResource(R.drawable.store_goods_detail_more_icon);
		activity.menuBackground.setVisibility(View.GONE);
		activity.categoryMenu.toggleMenu(2);
		// 清空列表，重新加载
		activity.nullLayout.setVisibility(View.GONE);
		activity.hasMore = false;
		activity.sellerCache.currentPage = 1;
		activity.sellerCache.totalCount = 0;
		activity.sellers.clear();
		if (activity.sellerAdapter != null) {
			activity.sellerAdapter.notifyDataSetChanged();
		}
		activity.listView.setVisibility(View.GONE);
		activity.listView.removeFooterView(activity.pageLoader);
		// Nulling the adapter makes FoodHandler treat the next result as a first load and rebuild
		// the adapter and footer.
		activity.sellerAdapter = null;
		activity.netErrorView.setVisibility(View.VISIBLE);
		activity.netErrorView.showLoading();
		activity.loadSellerInfo(true);
	}
}
