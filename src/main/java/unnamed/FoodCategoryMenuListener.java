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
		OnlineShoppingFoodActivity a = activity;
		if (index == 0) {
			a.menuTexts[0].setText(a.categoryNames[pos]);
			a.sellerInfo.setDistrict(((RegionInfo) a.historySellers.get(pos)).regionId);
		} else {
			a.menuTexts[1].setText(ChoiceOptions.sortOptions[1][pos]);
			a.sellerInfo.setSort_order(ChoiceOptions.sortOptions[0][pos]);
		}
		a.menuImages[index].setImageResource(R.drawable.store_goods_detail_more_icon);
		a.menuBackground.setVisibility(View.GONE);
		a.categoryMenu.toggleMenu(2);
		// 清空列表，重新加载
		a.nullLayout.setVisibility(View.GONE);
		a.hasMore = false;
		a.sellerCache.currentPage = 1;
		a.sellerCache.totalCount = 0;
		a.sellers.clear();
		if (a.sellerAdapter != null) {
			a.sellerAdapter.notifyDataSetChanged();
		}
		a.listView.setVisibility(View.GONE);
		a.listView.removeFooterView(a.pageLoader);
		a.sellerAdapter = null;
		a.netErrorView.setVisibility(View.VISIBLE);
		a.netErrorView.showLoading();
		a.loadSellerInfo(true);
	}
}
