/*
 * Takes no arguments, so a listener that needs the new contents must read the cart itself.
 */
package unnamed;

/**
 * 点单购物车数据变化监听 使用类：GoodsListView2、PointGoodsListAdapter
 */
public interface ShoppingCartListener {
	void onCartUpdated();
}
