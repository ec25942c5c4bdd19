/*
 * Toggles the checked flag of the cart item at its stored position, redraws the list, then
 * notifies the selection listener so totals and the bottom bar follow the new selection.
 */
package unnamed;

import android.view.View;

/**
 * 选择按钮点击监听器
 */
final class CartItemChooseClickListener implements View.OnClickListener {
	final CartAdapter adapter;
	final int position;

	CartItemChooseClickListener(CartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		ShoppingCartInfo target = (ShoppingCartInfo) adapter.cartItems.get(position);
		target.checked = !target.checked;
		adapter.cartItems.set(position, target);
		adapter.notifyDataSetChanged();
		adapter.selectionListener.onSelectionChanged();
	}
}
