/*
 * One-method callback that lets the comment list ask its owner for more rows.
 */
package unnamed;

/**
 * 评论列表滚动到底部时加载下一页
 */
public interface GoodsCommentLoadMoreListener {
	void onLoadMore();
}
