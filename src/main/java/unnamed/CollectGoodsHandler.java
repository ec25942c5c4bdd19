/*
 * Shows toasts for the failure codes sent by CollectGoodsLogic: 0 shows the common network-error
 * string and 1 shows the server message stored in owner.errorMsg. Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

/**
 * 获取全部收藏商品的消息Handler
 */
final class CollectGoodsHandler extends Handler {
    /**
     * Outer object
     * */
    final CollectGoodsLogic owner;

    /**
     * Constructor
     */
    CollectGoodsHandler(CollectGoodsLogic collectGoodsLogic) {
        // A Handler built with no arguments uses the looper of the thread that constructs it, here
        // the thread that creates CollectGoodsLogic.
        super();
        owner = collectGoodsLogic;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // 请求网络失败
            case 0:
                ToastUtil.show(owner.context, owner.context.getResources().getString(R.string.common_http_error));
                break;
            // 获取收藏商品失败
            case 1:
                ToastUtil.show(owner.context, owner.errorMsg);
                break;
        }
    }

}
