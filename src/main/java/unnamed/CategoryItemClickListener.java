/*
 * Switches the shop page to the category tapped in the side menu. It marks the category as
 * selected in the category adapter and replaces the content area with that category's
 * GoodsListView. The view is loaded only the first time it is shown.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingActivity;

/**
 * 点击商家类别菜单的列表项 的监听器
 */
public final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	final OnlineShoppingActivity activity;

	/**
	 * 构造方法.
	 * 
	 * @param activity
	 *            OnlineShoppingActivity
	 */
	public CategoryItemClickListener(OnlineShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(@SuppressWarnings("rawtypes") AdapterView parent, View view, int position, long id) {
		// Clicks on positions beyond the category count do nothing. The same position then indexes
		// cellViews, so that list must stay in step with categories.
		if (position < OnlineShoppingActivity.getCategories(activity).size()) {
			OnlineShoppingActivity.getCategoryAdapter(activity).setSelectedIndex(position);
			OnlineShoppingActivity.getCategoryAdapter(activity).notifyDataSetChanged();
			OnlineShoppingActivity.getContentLayout(activity).removeAllViews();
			GoodsListView cellView = (GoodsListView) OnlineShoppingActivity.getCellViews(activity).get(position);
			OnlineShoppingActivity.getContentLayout(activity).addView(cellView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			// A view that has already been asked to refresh is only reattached, so switching back
			// to a category does not reload it.
			if (!cellView.isRefreshRequested()) {
				cellView.refresh();
			}
		}
	}
}
