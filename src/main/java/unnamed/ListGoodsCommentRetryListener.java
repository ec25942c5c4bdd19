/*
 * Retry callback for the full-screen error view: it switches that view to its loading state and
 * reloads the comments through the activity.
 */
package unnamed;

import com.belbefen.gouxiangle.business.comment.ui.ListGoodsCommentActivity;

public final class ListGoodsCommentRetryListener implements RetryCallback {
    final ListGoodsCommentActivity activity;

    public ListGoodsCommentRetryListener(ListGoodsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        ListGoodsCommentActivity.getErrorView(activity).showLoading();
        ListGoodsCommentActivity.reloadComments(activity);
    }
}
