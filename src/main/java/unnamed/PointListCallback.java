/*
 * Two callbacks: one requests the next page, the other opens the tapped order.
 */
package unnamed;

/**
 * 点单列表回调：滑到底部加载下一页、点击某一点单 使用类：MyPointListAdapter
 */
public interface PointListCallback {
	void loadMore();

	void onPointItemClick(int position);
}
