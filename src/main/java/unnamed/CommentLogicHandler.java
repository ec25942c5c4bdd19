/*
 * Shows CommentLogic's failure toasts on the handler's thread. Message 0 shows the common HTTP
 * error string, message 1 shows the owner's errorMessage, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class CommentLogicHandler extends Handler {

    final CommentLogic owner;
    
    CommentLogicHandler(CommentLogic object) {
        owner = object;
    }
    
    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
        case 0:
            ToastUtil.show(owner.context, owner.context.getResources().getString(R.string.common_http_error));
            break;
        case 1:
            ToastUtil.show(owner.context, owner.errorMessage);
            break;
        default:
            break;
        }
    }
}
