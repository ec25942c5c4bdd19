/*
 * Footer callback for the goods comment list: it puts the footer loader back into its loading
 * state, then asks the activity to load comments again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.comment.ui.ListGoodsCommentActivity;

public final class ListGoodsCommentLoadListener implements FooterRetryCallback {
    final ListGoodsCommentActivity activity;

    public ListGoodsCommentLoadListener(ListGoodsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        ListGoodsCommentActivity.getLoader(activity).showLoading();
        ListGoodsCommentActivity.reloadComments(activity);
    }
}
