/*
 * Shows OfflineOrderLogic's failure toasts on the Looper thread that created it: what 0 shows the
 * common HTTP-error string, what 1 shows logic.errorMsg as read when the message is handled, and
 * other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class OfflineOrderLogicHandler extends Handler {
    final OfflineOrderLogic logic;

    OfflineOrderLogicHandler(OfflineOrderLogic logic)
    {
        super();
        this.logic = logic;
    }

    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
            case 0: // Error http
                ToastUtil.showToast(logic.context,logic.context.getResources().getString(R.string.common_http_error));
                break;
            case 1: // Error
                ToastUtil.showToast(logic.context,logic.errorMsg);
                break;

        }

    }
}
