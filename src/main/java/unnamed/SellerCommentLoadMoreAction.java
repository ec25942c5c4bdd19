/*
 * Footer retry callback. It puts the footer back into its loading state and calls the activity's
 * reloadComments.
 */
package unnamed;

import com.belbefen.gouxiangle.business.comment.ui.ListSellerCommentActivity;

/**
 * 加载更多回调
 */
public final class SellerCommentLoadMoreAction implements FooterRetryCallback {
    final ListSellerCommentActivity activity;

    public SellerCommentLoadMoreAction(ListSellerCommentActivity activity) {
        this.activity = activity;
    }


    /**
     * 加载更多的事件处理
     */
    @Override
    public final void onLoadMore() {
        // The footer switches to loading before the reload starts, replacing any failure text left
        // by the previous attempt.
        ListSellerCommentActivity.getLoader(activity).showLoading();
        ListSellerCommentActivity.reloadComments(activity);
    }
}
