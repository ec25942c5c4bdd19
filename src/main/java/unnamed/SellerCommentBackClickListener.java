/*
 * Closes the seller comment screen when its back control is clicked, by finishing the activity
 * given at construction.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.comment.ui.ListSellerCommentActivity;

/**
 * ui事件:点击返回结束当前Activity
 */
public final class SellerCommentBackClickListener implements View.OnClickListener {
    final ListSellerCommentActivity activity;

    public SellerCommentBackClickListener(ListSellerCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
