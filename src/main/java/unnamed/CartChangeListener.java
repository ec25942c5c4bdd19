/*
 * Callback fired whenever the online shopping cart's contents change.
 */
package unnamed;

/**
 * 在线购物车数据变化监听 使用类：GoodsListAdapter、GoodsListView
 */
public interface CartChangeListener {
	void onCartChanged();
}
