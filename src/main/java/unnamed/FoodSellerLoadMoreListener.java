/*
 * Single-method callback; implementers react when the end of the seller list is reached.
 */
package unnamed;

/**
 * 商家列表滑到底部时的回调 使用类：FoodSellerAdapter
 */
public interface FoodSellerLoadMoreListener {
	void onBottom();
}
