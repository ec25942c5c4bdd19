/*
 * Shows toasts for OrderInfoLogic failures on the thread it was created on. Message 0 shows the
 * common HTTP error string, message 1 shows the logic's errorMessage, and any other code is
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class OrderInfoHandler extends Handler {
    final OrderInfoLogic logic;

    OrderInfoHandler(OrderInfoLogic logic) {
        this.logic = logic;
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
