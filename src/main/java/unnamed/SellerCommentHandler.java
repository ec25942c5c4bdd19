/*
 * Turns the load thread's message codes into UI changes on the thread whose looper this handler
 * was built on. Code 0 shows the empty layout, 1 moves the cached page into the displayed list,
 * and 2 shows a retry state. A null adapter marks the first successful load: that path creates the
 * adapter and, when more data remains, advances the page, adds the loading footer, installs the
 * adapter as scroll listener and re-enables loading. Later loads either advance the page or remove
 * the footer. A failure always re-enables loading.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.comment.ui.ListSellerCommentActivity;

public final class SellerCommentHandler extends Handler {
    final ListSellerCommentActivity activity;

    public SellerCommentHandler(ListSellerCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 显示空
                ListSellerCommentActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                ListSellerCommentActivity.getErrorView(activity).setVisibility(View.GONE);
                break;

            case 1: {
                // 将缓存中新加载的数据加入列表,并清空缓存
                ListSellerCommentActivity.getCommentList(activity).addAll(ListSellerCommentActivity.getCachedList(activity));
                // The cache is cleared only after addAll has copied it. Clearing it first would
                // drop the page just loaded.
                ListSellerCommentActivity.getCachedList(activity).clear();

                // A null adapter means nothing has been shown yet. The comment list is handed to
                // the new adapter by reference, so later addAll calls reach it directly.
                if (ListSellerCommentActivity.getAdapter(activity) == null) {
                    // 首次加载数据
                    ListSellerCommentActivity.setAdapter(activity, new SellerCommentAdapter(activity,
                            ListSellerCommentActivity.getCommentList(activity), activity));
                    // 首次加载数据时,需要判断是否能继续加载
                    if (ListSellerCommentActivity.getPageInfo(activity).hasMoreThan(ListSellerCommentActivity.getCommentList(activity).size())) {
                        // 能够继续加载,则页数+1
                        ListSellerCommentActivity.getPageInfo(activity).currentPage += 1;
                        // 添加一个footer view
                        ListSellerCommentActivity.getListView(activity).addFooterView(ListSellerCommentActivity.getLoader(activity));
                        // The footer was added just before setAdapter below, because older
                        // ListView versions reject addFooterView after an adapter is set. It
                        // starts in its loading state.
                        ListSellerCommentActivity.getLoader(activity).showLoading();
                        // 添加滚动事件监听
                        ListSellerCommentActivity.getListView(activity).setOnScrollListener(ListSellerCommentActivity.getAdapter(activity));
                        // 可以继续加载
                        ListSellerCommentActivity.setCanLoadMore(activity);
                    }
                    // 否则,不必再去管footer view
                    ListSellerCommentActivity.getListView(activity).setVisibility(View.VISIBLE);
                    ListSellerCommentActivity.getErrorView(activity).setVisibility(View.GONE);
                    // Set only after the visibility changes, so the first page appears together
                    // with the list becoming visible.
                    ListSellerCommentActivity.getListView(activity).setAdapter(ListSellerCommentActivity.getAdapter(activity));
                } else {
                    // 继续加载时,判断是否可以继续加载
                    if (ListSellerCommentActivity.getPageInfo(activity).hasMoreThan(ListSellerCommentActivity.getCommentList(activity).size())) {
                        // 可以继续加载,则页数+1
                        ListSellerCommentActivity.getPageInfo(activity).currentPage += 1;
                        // 可以继续加载
                        ListSellerCommentActivity.setCanLoadMore(activity);
                    } else {
                        // 否则,不必再去管footer view
                        ListSellerCommentActivity.getListView(activity).removeFooterView(ListSellerCommentActivity.getLoader(activity));
                    }
                    // Makes the list re-read the shared comment list, which the addAll above has
                    // already extended. This runs whether or not the footer was removed.
                    ListSellerCommentActivity.getAdapter(activity).notifyDataSetChanged();
                }
                break;
            }

            // The page number is not advanced on failure, so the next load asks for the same page
            // again. setCanLoadMore lets a retry or a scroll start that load.
            case 2:
                // 加载失败
                if (ListSellerCommentActivity.getAdapter(activity) == null) {
                    // With no adapter, no rows exist yet, so the full-screen error view shows its
                    // refresh state.
                    ListSellerCommentActivity.getErrorView(activity).showRefresh();
                } else {
                    // Once rows are showing, only the footer switches to text and the list stays
                    // in place.
                    ListSellerCommentActivity.getLoader(activity).showText();
                }
                // 可以继续加载
                ListSellerCommentActivity.setCanLoadMore(activity);
                break;
        }
    }
}
