/*
 * Shows the owning request logic's current error text as a toast when a request fails; the logic
 * sets errorMsg before posting code 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class ReverseRequestHandler extends Handler {
    final ReverseRequestLogic owner;
    
    ReverseRequestHandler(ReverseRequestLogic logic) {
        owner = logic;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        // 请求失败，提示错误信息
            case 1:
                ToastUtil.show(owner.context, owner.errorMsg);
                break;
        }
    }
}
