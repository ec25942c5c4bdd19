/*
 * Handles cart adapter events on the activity side. onSelectionChanged recomputes totals when at
 * least one item is checked. When none is, it drops the list's bottom margin and hides the bottom
 * bar. onCartEmpty swaps the centre layout for the empty-cart layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.belbefen.gouxiangle.business.store.ui.OnLineShoppingCartActivity;

import java.util.List;

/**
 * 选择回调
 */
public final class CartSelectionCallback implements CartSelectionListener {
	final OnLineShoppingCartActivity activity;

	public CartSelectionCallback(OnLineShoppingCartActivity activity) {
		this.activity = activity;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onSelectionChanged() {
		boolean hasChecked = false;
		for (ShoppingCartInfo cartItem : (List<ShoppingCartInfo>) OnLineShoppingCartActivity.getCartItems(activity)) {
			if (cartItem.checked) {
				hasChecked = true;
				// Stops at the first checked item, because only whether one exists matters.
				break;
			}
		}
		if (hasChecked) {
			OnLineShoppingCartActivity.refreshTotal(activity);
		} else {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) OnLineShoppingCartActivity.getCartListView(activity).getLayoutParams();
			// Assigning the params back to the list view triggers a relayout with the zero margin;
			// changing the object alone would not apply it.
			params.bottomMargin = 0;
			OnLineShoppingCartActivity.getCartListView(activity).setLayoutParams(params);
			OnLineShoppingCartActivity.getBottomLayout(activity).setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onCartEmpty() {
		OnLineShoppingCartActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		OnLineShoppingCartActivity.getCenterLayout(activity).setVisibility(View.GONE);
	}
}
