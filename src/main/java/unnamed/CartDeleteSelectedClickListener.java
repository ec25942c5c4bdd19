/*
 * Handles the confirm button of the delete dialog. It closes the dialog, passes the id of each
 * checked cart item to ShoppingCartLogic.deleteCartItemById, removes those items from the
 * activity's list, and then updates the screen layout.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.OnLineShoppingCartActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击确认删除选中项监听器
 */
public final class CartDeleteSelectedClickListener implements View.OnClickListener {
	final OnLineShoppingCartActivity activity;

	public CartDeleteSelectedClickListener(OnLineShoppingCartActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		OnLineShoppingCartActivity.getConfirmDialog(activity).cancel();
		// Checked items are collected first and removed after the loop, because removing from a
		// list during for-each iteration generally throws ConcurrentModificationException.
		List<ShoppingCartInfo> itemsToRemove = new ArrayList<ShoppingCartInfo>();
		for (ShoppingCartInfo cartItem : (List<ShoppingCartInfo>) OnLineShoppingCartActivity.getCartItems(activity)) {
			if (cartItem.checked) {
				itemsToRemove.add(cartItem);
				OnLineShoppingCartActivity.getCartManager(activity);
				ShoppingCartLogic.deleteCartItemById(cartItem.id);
			}
		}

		OnLineShoppingCartActivity.getCartItems(activity).removeAll(itemsToRemove);
		// If nothing is left, the empty-cart layout replaces the list and the bottom bar.
		// Otherwise the bottom bar is hidden, since no remaining item is checked, and the list is
		// redrawn.
		if (OnLineShoppingCartActivity.getCartItems(activity).size() == 0) {
			OnLineShoppingCartActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			OnLineShoppingCartActivity.getBottomLayout(activity).setVisibility(View.GONE);
			OnLineShoppingCartActivity.getCenterLayout(activity).setVisibility(View.GONE);
		} else {
			OnLineShoppingCartActivity.getBottomLayout(activity).setVisibility(View.GONE);
			OnLineShoppingCartActivity.getCartAdapter(activity).notifyDataSetChanged();
		}
	}
}
