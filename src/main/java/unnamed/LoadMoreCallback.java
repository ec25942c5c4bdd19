/*
 * Single-method callback that a footer calls to ask for more items.
 */
package unnamed;

/**
 * 加载更多回调，LoadMoreFooter点击时调用
 */
public interface LoadMoreCallback {
	void onLoadMore();
}
