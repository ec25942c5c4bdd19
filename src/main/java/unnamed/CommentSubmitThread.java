/*
 * Posts one goods comment on a background thread so the blocking API call stays off the UI thread.
 * It then reports the outcome to the activity's handler: message 3 on success, message 4 on
 * failure.
 */
package unnamed;

import com.belbefen.gouxiangle.business.comment.ui.ListGoodsCommentActivity;

/**
 * 后台线程:提交商品评论
 */
public final class CommentSubmitThread extends Thread {
    // 商品评论页面
    final ListGoodsCommentActivity activity;
    final String comment;

    public CommentSubmitThread(ListGoodsCommentActivity activity, String comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public final void run() {
        // This is the blocking network call. The five trailing arguments are all passed as empty
        // strings, and only the boolean result decides which message is sent.
        boolean success = ListGoodsCommentActivity.getCommentApi(activity).addComment(ListGoodsCommentActivity.getGoodsId(activity), "1", comment, "", "", "", "", "");
        if (success) {
            // 提交成功
            ListGoodsCommentActivity.getHandler(activity).sendEmptyMessage(3);
        } else {
            // 提交失败
            ListGoodsCommentActivity.getHandler(activity).sendEmptyMessage(4);
        }
    }
}
