/*
 * Main-thread handler for MyProductLogic failures. Code 0 toasts the common network error text.
 * Code 1 toasts the message object when it is non-null and the logic's errorMessage otherwise, so
 * a looked-up text of null still shows the raw server message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

/**
 * 商品查询消息处理
 */
final class MyProductHandler extends Handler {

    final MyProductLogic logic;
    
    /**
     * @param logic
     */
    MyProductHandler(MyProductLogic logic) {
        this.logic = logic;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {

        case 0:
            // 网络未连接
            ToastUtil.showToast(logic.context, logic.context.getResources().getString(R.string.common_http_error));
            break;
        case 1:
            // 请求失败
            if (msg.obj != null) {
                ToastUtil.showToast(logic.context, (String) msg.obj);
            } else {
                ToastUtil.showToast(logic.context, logic.errorMessage);
            }

            break;
        default:
            break;
        }
    }
}
