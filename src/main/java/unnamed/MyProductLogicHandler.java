/*
 * Main-thread handler for QryCredConsumeEventLogic failures, using that logic's context, resources
 * and errorMsg. Code 0 toasts the common network error string. Code 1 toasts the message object
 * when it is non-null and errorMsg otherwise. Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

/**
 * 商品查询消息处理，公共部分
 */
final class MyProductLogicHandler extends Handler {

    final QryCredConsumeEventLogic logic;
    
    /**
     * @param logic
     */
    MyProductLogicHandler(QryCredConsumeEventLogic logic) {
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
                ToastUtil.showToast(logic.context, logic.errorMsg);
            }

            break;
        default:
            break;
        }
    }
}
