/*
 * Main-thread handler for RefundLogic failures. Code 0 toasts the common network error string.
 * Code 1 toasts the message object if present and the logic's message otherwise; RefundLogic sends
 * empty messages, so its message is what appears.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

/**
 * 消息处理
 */
final class RefundHandler extends Handler {

    final RefundLogic logic;
    
    /**
     * @param logic
     */
    RefundHandler(RefundLogic logic) {
        this.logic = logic;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {

        case 0:
            // 网络未连接
            ToastUtil.showToast(logic.context, logic.resources.getString(R.string.common_http_error));
            break;
        case 1:
            // 请求失败
            if (msg.obj != null) {
                ToastUtil.showToast(logic.context, (String) msg.obj);
            } else {
                ToastUtil.showToast(logic.context, logic.message);
            }

            break;
        default:
            break;
        }
    }
}
