/*
 * Single callback raised when the nearby-seller list reaches its end.
 */
package unnamed;

/**
 * 附近商家列表滑到底部时的回调 使用类：FoodSellerServiceAdapter
 */
public interface FoodSellerServiceLoadMoreListener {
	void onReachBottom();
}
