/*
 * Applies a choice from one of the two filter drop-downs on the seller list and restarts the
 * search from page one. Menu 0 picks a district from the region list that RegionLoadThread filled.
 * Menu 1 picks a sort order from ChoiceOptions.sortOptions. The menu is then closed, the shown
 * list and adapter are cleared, and a new query starts under a new request counter.
 */
package unnamed;

import static com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity.*;

import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity;

public final class FilterPickListener implements CategorySelectionListener {

	final OnlineShoppingListSellerActivity activity;
	
	public FilterPickListener(OnlineShoppingListSellerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(int index, int pos) {
		Log.d(getLogTag(activity), "index=" + index + "--->pos=" + pos);
		if (index == 0) {
			// pos indexes the name array and the region list together. RegionLoadThread fills both
			// with the whole-city entry at index 0 and then the districts in the same order.
			getMenuTexts(activity)[0].setText(getSubCategoryNames(activity)[pos]);
			getFindSellerInfo(activity).setDistrict(((RegionInfo) getMoreSellers(activity).get(pos)).regionId);
		} else {
			// Row 1 of sortOptions holds the labels shown in the menu and row 0 the matching
			// values sent to the server, both indexed by pos.
			getMenuTexts(activity)[1].setText(ChoiceOptions.sortOptions[1][pos]);
			getFindSellerInfo(activity).setSort_order(ChoiceOptions.sortOptions[0][pos]);
		}
		//图标还原
		getMenuImages(activity)[index].setImageResource(R.drawable.store_goods_detail_more_icon);
		//隐藏阴影
		getTopMenuBg(activity).setVisibility(View.GONE);
		//关闭菜单
		getTopMenu(activity).toggleMenu(2);
		
		//进行数据查找
		getEmptyLayout(activity).setVisibility(View.GONE);
		// Paging restarts at page 1 with no known total. Once the adapter is cleared below, the
		// list handler treats the next reply as a first load.
		getPageSation(activity).currentPage = 1;
		getPageSation(activity).totalCount = 0;
		getSellerInfos(activity).clear();
		if (getSellerAdapter(activity) != null) {
			getSellerAdapter(activity).notifyDataSetChanged();
		}
		getListView(activity).setVisibility(View.GONE);
		// 移除加载更多的视图
		getListView(activity).removeFooterView(getPageLoader(activity));
		// 清空适配器
		clearSellerAdapter(activity);
		// 显示中心刷新按钮
		getNetErrorView(activity).setVisibility(View.VISIBLE);
		getNetErrorView(activity).showLoading();
		// The counter is bumped before the query so that SellerFindThread drops any reply still
		// pending for the old filter. It does this by comparing the counter it saved with the
		// current one.
		incrementPage(activity);
		accessLoadSellerInfo(activity, getPage(activity));
	}

}
