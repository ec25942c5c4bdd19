/*
 * Dispatches the codes that worker threads post for the goods detail screen, so each case updates
 * views on the handler's thread. Codes 1 and 2 come from GoodsDetailLoadThread (detail loaded or
 * failed), 3, 4 and 5 from CommentLoadThread, and 7 and 8 from GoodsLikeThread. Codes 9 and 10
 * close the loading dialog and show a toast, and 9 also refreshes the cart badge. Cases 3, 4 and 5
 * all end by updating the description's more button, whatever the comment result.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.ui.GoodsDetailActivity;

public final class GoodsDetailHandler2 extends Handler {
    public GoodsDetailHandler2(GoodsDetailActivity activity)
    {
        // The no-argument Handler constructor binds to the creating thread's Looper, so this
        // handler must be built on the UI thread for the view updates below to be legal.
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        // Comments are requested only after the detail has loaded.
        case 1:
            GoodsDetailActivity.getNetErrorView(activity).setVisibility(View.GONE);
            GoodsDetailActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
            GoodsDetailActivity.refreshCartBadge(activity);
            GoodsDetailActivity.showGoodsDetailInfo(activity);
            GoodsDetailActivity.startLoadComments(activity);
            break;
        case 2:
            GoodsDetailActivity.getNetErrorView(activity).showRefresh();
            break;
        case 3:
            GoodsDetailActivity.showComments(activity);
            activity.updateDescMoreButton();
            break;
        case 4:
            activity.updateDescMoreButton();
            break;
        case 5:
            GoodsDetailActivity.getCommentEmptyLayout(activity).setVisibility(View.VISIBLE);
            activity.updateDescMoreButton();
            break;
        case 7:
            GoodsDetailActivity.getBottomMenuButtons(activity)[0].setBackgroundResource(R.drawable.store_goods_detail_bottom_menu1_p);
            // The count is read from the bundle key that GoodsLikeThread fills with the value
            // returned by the like request. It is stored back on the detail info so later reads
            // match the label.
            int likeAccount = message.getData().getInt("likeAccount");
            GoodsDetailActivity.getGoodsDetailInfo(activity).setLikeNum(likeAccount);
            GoodsDetailActivity.getLikeNumView(activity).setText((likeAccount) + "赞过");
            ToastUtil.show(activity, "赞成功！");
            GoodsDetailActivity.getLoadingDialog(activity).cancel();
            break;
        case 8:
            GoodsDetailActivity.getLoadingDialog(activity).cancel();
            break;
        case 9:
            GoodsDetailActivity.getLoadingDialog(activity).cancel();
            ToastUtil.show(activity, "加入购物车成功！");
            GoodsDetailActivity.refreshCartBadge(activity);
            break;
        case 10:
            GoodsDetailActivity.getLoadingDialog(activity).cancel();
            ToastUtil.show(activity, "加入购物车失败！");
            break;
        default:
            break;
        }
    }

    final GoodsDetailActivity activity;
}
