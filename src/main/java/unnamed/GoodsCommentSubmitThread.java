/*
 * Worker thread that sends a goods comment through the activity's comment API, with the goods id,
 * type "1" and empty scoring fields. It posts 1 to the activity's handler on success and 2 on
 * failure, so the result is handled on that handler's thread.
 */
package unnamed;

import com.belbefen.gouxiangle.business.comment.ui.CommentGoodsActivity;

public final class GoodsCommentSubmitThread extends Thread {
    final CommentGoodsActivity activity;
    final String content;

    public GoodsCommentSubmitThread(CommentGoodsActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void run() {
        if (CommentGoodsActivity.getCommentApi(activity).addComment(CommentGoodsActivity.getGoodsId(activity), "1", content, "", "", "", "", "")) {
            CommentGoodsActivity.getHandler(activity).sendEmptyMessage(1);
        } else {
            CommentGoodsActivity.getHandler(activity).sendEmptyMessage(2);
        }
    }
}
