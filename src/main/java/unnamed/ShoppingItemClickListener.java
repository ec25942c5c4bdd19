/*
 * Switches the shopping screen's content when a category menu item is clicked. It marks the item
 * as selected, redraws the menu, and replaces the content with the prebuilt goods list view for
 * that position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

/**
 * \u5206\u7C7B\u83DC\u5355\u70B9\u51FB\u5207\u6362\u5546\u54C1\u5217\u8868\u4E8B\u4EF6\u76D1\u542C\u5668
 *
 */
public final class ShoppingItemClickListener implements AdapterView.OnItemClickListener {
	
	final PointShoppingActivity activity;

	public ShoppingItemClickListener(PointShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions at or beyond the category count do nothing. The view list is indexed by the
		// same position, so it must hold one view per category.
		if (position < PointShoppingActivity.getCategories(activity).size()) {
			PointShoppingActivity.getCategoryMenuAdapter(activity).setSelectedIndex(position);
			PointShoppingActivity.getCategoryMenuAdapter(activity).notifyDataSetChanged();
			// Cleared first because a view can have only one parent, and re-adding a list that is
			// still attached here would throw.
			PointShoppingActivity.getContentLayout(activity).removeAllViews();
			GoodsListView2 goodsList = (GoodsListView2) PointShoppingActivity.getCategoryViews(activity).get(position);
			PointShoppingActivity.getContentLayout(activity).addView(goodsList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// The list reloads on each switch unless a load is already running, so a second load
			// is not started on top of it.
			if (!goodsList.isLoading()) {
				goodsList.reload();
			}
		}
	}

}
