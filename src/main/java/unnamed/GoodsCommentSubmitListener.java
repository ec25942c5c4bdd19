/*
 * Handles the goods comment submit button. Once login is confirmed, it reads the comment box,
 * shows a toast for blank input, and otherwise hands the trimmed text to the activity for
 * submission.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.comment.ui.ListGoodsCommentActivity;

/**
 * 提交评论监听器
 */
public final class GoodsCommentSubmitListener implements View.OnClickListener {
    final ListGoodsCommentActivity activity;

    public GoodsCommentSubmitListener(ListGoodsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (LoginManager.ensureLogin(activity)) {
            // Trimming means input made only of whitespace counts as empty and is rejected.
            String comment = ListGoodsCommentActivity.getContentEdit(activity).getText().toString().trim();
            if ("".equals(comment)) {
                ToastUtil.show(activity, "请输入评论内容！");
            } else {
                ListGoodsCommentActivity.submitCommentFor(activity, comment);
            }
        }
    }
}
