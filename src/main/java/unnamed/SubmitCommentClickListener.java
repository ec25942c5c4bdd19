/*
 * Submit button handler for a goods comment. It trims the entered text, shows a prompt toast when
 * nothing is left, and otherwise hands the text to the activity to submit.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.comment.ui.CommentGoodsActivity;

public final class SubmitCommentClickListener implements View.OnClickListener {
    final CommentGoodsActivity activity;

    public SubmitCommentClickListener(CommentGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String commitComment = CommentGoodsActivity.getContentEdit(activity).getText().toString().trim();
        // Trimming happens first, so text made only of spaces counts as empty.
        if ("".equals(commitComment)) {
            ToastUtil.show(activity, "请输入评论内容！");
        } else {
            CommentGoodsActivity.submitCommentFor(activity, commitComment);
        }
    }
}
