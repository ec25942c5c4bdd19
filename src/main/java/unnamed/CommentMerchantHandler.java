/*
 * Handles the merchant comment submit result on the handler's thread. Every message first cancels
 * the loading dialog. Message 1 shows the success string, sets result 1 and finishes the activity.
 * Message 2 shows the failure string and leaves the screen open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.comment.ui.CommentMerchantActivity;

public final class CommentMerchantHandler extends Handler {
    final CommentMerchantActivity activity;

    public CommentMerchantHandler(CommentMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        CommentMerchantActivity.getLoadingDialog(activity).cancel();
        switch (msg.what) {
        case 1:
            ToastUtil.show(activity, activity.getResources().getString(R.string.comment_success));
            activity.setResult(1);
            activity.finish();
            break;
        case 2:
            ToastUtil.show(activity, activity.getResources().getString(R.string.comment_fail));
            break;
        default:
            break;
        }
    }
}
