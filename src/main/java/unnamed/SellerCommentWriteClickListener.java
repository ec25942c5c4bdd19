/*
 * Opens the seller comment writing screen, but only after LoginManager confirms login. It passes
 * the seller id as the "sellerId" extra and starts the screen for a result with request code 1,
 * which the activity's onActivityResult receives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.comment.ui.CommentMerchantActivity;
import com.belbefen.gouxiangle.business.comment.ui.ListSellerCommentActivity;

/**
 * 立即写评论
 */
public final class SellerCommentWriteClickListener implements View.OnClickListener {
    final ListSellerCommentActivity activity;

    public SellerCommentWriteClickListener(ListSellerCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (LoginManager.ensureLogin(activity)) {
            // 跳转对商家评价页面
            Intent intent = new Intent(activity, CommentMerchantActivity.class);
            // The extra key "sellerId" must match what the started screen reads back from its
            // intent.
            intent.putExtra("sellerId", ListSellerCommentActivity.getSellerId(activity));
            activity.startActivityForResult(intent, 1);
        }
    }
}
