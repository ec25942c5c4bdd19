/*
 * Passes a tap on one category row to the adapter's listener, with the category id and row
 * position fixed when this listener was made.
 */
package unnamed;

import android.view.View;

/**
 * \u79EF\u5206\u5546\u54C1\u5206\u7C7B\u7684\u70B9\u51FB\u4E8B\u4EF6\u76D1\u542C\u5668
 * \u4F7F\u7528\u63A5\u53E3\u7C7B\uFF1ACategoryClickListener
 *
 */
final class CategoryRowClickListener implements View.OnClickListener {
	
	final CategoryAdapter2 adapter;
	
	final String categoryId;
	
	final int position;

	CategoryRowClickListener(CategoryAdapter2 adapter, String categoryId, int position) {
		this.adapter = adapter;
		this.categoryId = categoryId;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// With no listener set on the adapter, the tap is ignored.
		if (adapter.listener != null) {
			adapter.listener.onCategoryClick(categoryId, position);
		}
	}

}
