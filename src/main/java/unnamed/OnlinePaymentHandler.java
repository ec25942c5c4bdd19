/*
 * Shows toasts for OnlinePaymentLogic failures on the thread it was created on. Message 0 shows
 * the common HTTP error string, message 1 shows the logic's errorMessage, and any other code does
 * nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class OnlinePaymentHandler extends Handler {
    final OnlinePaymentLogic logic;

    OnlinePaymentHandler(OnlinePaymentLogic param) {
        this.logic = param;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                ToastUtil.show(this.logic.context, this.logic.context.getResources().getString(R.string.common_http_error));
                break;
            case 1:
                ToastUtil.show(this.logic.context, this.logic.errorMessage);
                break;
            default:
                break;
        }
    }

}
