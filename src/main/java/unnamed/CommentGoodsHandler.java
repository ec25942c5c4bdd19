/*
 * Main-thread handler for the goods comment submit result. It always cancels the loading dialog
 * first. On message 1 it clears the input, shows a success toast, sets result 1 and closes the
 * screen. Any other message only cancels the dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.comment.ui.CommentGoodsActivity;

public final class CommentGoodsHandler extends Handler {
    final CommentGoodsActivity activity;

    public CommentGoodsHandler(CommentGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        CommentGoodsActivity.getLoadingDialog(activity).cancel();
        switch (msg.what) {
        case 1:
            CommentGoodsActivity.getContentEdit(activity).setText("");
            ToastUtil.show(activity, "添加评论成功！");
            activity.setResult(1);
            activity.finish();
            break;
        default:
            break;
        }
    }
}
