/*
 * Callbacks through which an item view hands cart changes and login prompts to its host.
 */
package unnamed;

public interface PointGoodsItemListener {
	void onAddToCart();

	void onRemoveFromCart();

	void onItemUpdated();

	void onLoginRequired(boolean like, boolean comment);
}
