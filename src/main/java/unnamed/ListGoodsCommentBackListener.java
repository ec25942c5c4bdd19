/*
 * Back button handler for the goods comment list. It sets result 1 only when the activity reports
 * that a comment was added, then finishes the activity.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.comment.ui.ListGoodsCommentActivity;

public final class ListGoodsCommentBackListener implements View.OnClickListener {
    final ListGoodsCommentActivity activity;

    public ListGoodsCommentBackListener(ListGoodsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (ListGoodsCommentActivity.isCommentAdded(activity)) {
            activity.setResult(1);
        }
        activity.finish();
    }
}
