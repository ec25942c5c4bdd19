/*
 * Turns the codes ApplyCheckLogic posts into toasts. Code 0 shows a fixed network-error text, code
 * 1 shows the logic's errorMsg as it stands when the message is handled, and other codes do
 * nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class ApplyCheckHandler extends Handler {

    final ApplyCheckLogic logic;

    ApplyCheckHandler(ApplyCheckLogic logic) {
        this.logic = logic;
    }

    @Override
    public final void handleMessage(Message msg) {

        switch (msg.what) {
            case 0:
                ToastUtil.show(logic.context, "网络异常！");
                break;
            case 1:
                ToastUtil.show(logic.context, logic.errorMsg);
                break;
            default:
                break;
        }
    }
}
