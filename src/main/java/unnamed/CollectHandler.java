/*
 * Shows toasts for failure codes from CollectLogic and from CancelCollectTask, which sends through
 * the same handler. Code 0 shows the common network-error text and code 1 shows owner.errorMsg;
 * any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

/**
 * 收藏的消息Handler
 */
final class CollectHandler extends Handler {

    /**
     * Outer object
     * */
    final CollectLogic owner;

    /**
     * Constructor
     */
    CollectHandler(CollectLogic collectLogic) {
        super();
        owner = collectLogic;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            //请求网络失败
            case 0:
                ToastUtil.show(owner.context, owner.context.getResources().getString(R.string.common_http_error));
                break;
            // 消息返回失败
            case 1:
                ToastUtil.show(owner.context, owner.errorMsg);
                break;
        }
    }

}
