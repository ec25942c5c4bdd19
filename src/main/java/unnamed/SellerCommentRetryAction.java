/*
 * Retry callback that switches the error view to its loading state and then calls the activity's
 * reloadComments.
 */
package unnamed;

import com.belbefen.gouxiangle.business.comment.ui.ListSellerCommentActivity;

/**
 * 重新加载
 */
public final class SellerCommentRetryAction implements RetryCallback {
    final ListSellerCommentActivity activity;

    public SellerCommentRetryAction(ListSellerCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        ListSellerCommentActivity.getErrorView(activity).showLoading();
        ListSellerCommentActivity.reloadComments(activity);
    }
}
