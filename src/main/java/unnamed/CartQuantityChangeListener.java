/*
 * Applies the quantity chosen in the dialog to one row. Zero removes the item both locally and
 * through ShoppingCartLogic, and reports an empty cart when it was the last item. Any other value
 * updates the item and its stored quantity.
 */
package unnamed;

/**
 * 数量变更监听器
 */
final class CartQuantityChangeListener implements NumChangeListener {
	final CartAdapter adapter;

	CartQuantityChangeListener(CartAdapter adapter) {
		this.adapter = adapter;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onNumChanged(int position, int newQuantity) {
		// The item is read before any removal so that its id is still available for the deletion
		// call.
		ShoppingCartInfo target = (ShoppingCartInfo) adapter.cartItems.get(position);
		if (newQuantity == 0) {
			adapter.cartItems.remove(position);
			new ShoppingCartLogic().deleteCartItemById(target.id);
			// 检查是否为空
			if (adapter.cartItems.size() == 0) {
				adapter.selectionListener.onCartEmpty();
			}
		} else {
			target.number = newQuantity;
			adapter.cartItems.set(position, target);
			new ShoppingCartLogic().updateCartItemNumber(newQuantity, ((ShoppingCartInfo) adapter.cartItems.get(position)).goodsId, 1);
		}
		adapter.selectionListener.onSelectionChanged();
		adapter.notifyDataSetChanged();
	}
}
