/*
 * Click handler that closes the comment-goods screen by finishing the activity it was built with,
 * without setting a result itself.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.comment.ui.CommentGoodsActivity;

public final class CloseClickListener3 implements View.OnClickListener {
    
    final CommentGoodsActivity activity;

    public CloseClickListener3(CommentGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
