/*
 * Opens the adapter's shared quantity dialog preset to the item's current number; the position
 * passed along lets CartQuantityChangeListener find the same item again.
 */
package unnamed;

import android.view.View;

/**
 * 数量按钮点击监听器
 */
final class CartItemNumberClickListener implements View.OnClickListener {
	final CartAdapter adapter;
	final int position;

	CartItemNumberClickListener(CartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		ShoppingCartInfo target = (ShoppingCartInfo) adapter.cartItems.get(position);
		adapter.quantityDialog.showWithNumber(position, target.number);
	}
}
