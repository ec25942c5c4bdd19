/*
 * Shows a toast for each failure code from SellerFollowLogic. Code 0 uses the common network-error
 * string, and codes 1, 2 and 3 show fixed texts for failures to load, follow and unfollow a
 * seller. Because the texts are fixed, no server message is read from the owner.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

/**
 * 关注、取消关注商家的消息Handler
 */
final class SellerFollowHandler extends Handler {

    /**
     * Outer object
     * */
    final SellerFollowLogic owner;

    /**
     * Constructor
     */
    SellerFollowHandler(SellerFollowLogic sellerFollowLogic) {
        super();
        owner = sellerFollowLogic;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            //请求网络失败
            case 0:
                ToastUtil.show(owner.context, owner.context.getResources().getString(R.string.common_http_error));
                break;
            // 获取关注商家失败
            case 1:
                ToastUtil.show(owner.context, "获取关注商家失败,请重试!");
                break;
            case 2:
                ToastUtil.show(owner.context, "关注商家失败,请重试！");
                break;
            case 3:
                ToastUtil.show(owner.context, "取消关注商家失败,请重试!");
                break;
        }
    }

}
