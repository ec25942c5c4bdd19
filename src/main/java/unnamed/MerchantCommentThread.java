/*
 * Worker thread that submits a merchant comment with its scores through the activity's comment
 * API. The seller id is the topic, and AppConfig.sellerCommentType is the type string. It posts 1
 * to the activity's handler on success and 2 on failure.
 */
package unnamed;

import com.belbefen.gouxiangle.business.comment.ui.CommentMerchantActivity;

public final class MerchantCommentThread extends Thread {
    final CommentMerchantActivity activity;
    final String consume;
    final String content;
    final String environment;
    final String grade;
    final String service;
    final String taste;

    /**
     * Arguments come in the order content, consume, grade, taste, environment, service. run passes
     * them to addComment in that method's own order.
     */
    public MerchantCommentThread(CommentMerchantActivity activity, String content, String consume, String grade, String taste, String environment, String service) {
        this.activity = activity;
        this.consume = consume;
        this.environment = environment;
        this.grade = grade;
        this.service = service;
        this.taste = taste;
        this.content = content;
    }

    @Override
    public final void run() {
        // Joining "" with sellerCommentType turns the config value into the string form that
        // addComment takes.
        if (CommentMerchantActivity.getCommentApi(activity).addComment(CommentMerchantActivity.getSellerId(activity), "" + AppConfig.sellerCommentType, content, consume, grade, taste, environment, service)) {
            CommentMerchantActivity.getHandler(activity).sendEmptyMessage(1);
        } else {
            CommentMerchantActivity.getHandler(activity).sendEmptyMessage(2);
        }
    }
}
