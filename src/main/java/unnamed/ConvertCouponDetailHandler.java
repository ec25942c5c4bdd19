/*
 * Main-thread handler that reacts to the detail screen's background threads. Codes 1 and 2 come
 * from the gift transfer thread: 1 means a transfer response was stored and the user is offered
 * two share targets built from it, and 2 means the transfer failed. Codes 3 and 4 come from the
 * refund thread: 3 shows the refund success dialog, and 4 only drops the loading dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailActivity;

/**
 * 卡券详情界面的消息队列
 */
public final class ConvertCouponDetailHandler extends Handler {

    final ConvertCouponDetailActivity activity;
    
    public ConvertCouponDetailHandler(ConvertCouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            ConvertCouponDetailActivity.getLoadingDialog(activity).cancel();
            String transDesc = ConvertCouponDetailActivity.getTransferResp(activity).TransDesc;
            String soucrsUrl = ConvertCouponDetailActivity.getCouponInfo(activity).goods_thumb;
            String transUrl = ConvertCouponDetailActivity.getTransferResp(activity).TransUrl;
            boolean isInstallWeChat = false;
            // The share choice is offered only when the app with this package name is installed;
            // otherwise the user gets a toast and nothing is shared.
            isInstallWeChat = AppVersionUtil.isAppInstalled(activity, "com.tencent.mm");

            if (isInstallWeChat) {
                new AlertDialog.Builder(activity)
                    .setItems(
                        new String[] { "微信好友", "微信朋友圈" }, new ShareItemListener(activity,
                            transUrl, "购享乐兑换券赠送",
                            transDesc, soucrsUrl)).show();

            } else {

                ToastUtil.showToast(activity, "您的手机还没有安装微信呢！");
            }
        break;
        case 2:
            ConvertCouponDetailActivity.getLoadingDialog(activity).cancel();
            
            break;
        // Unlike codes 2 and 4, this case does not cancel the loading dialog here.
        case 3:
            // 展示退款成功的对话框
            ConvertCouponDetailActivity.showRefundSuccessDialog(activity);
            
            break;
        case 4:
            ConvertCouponDetailActivity.getLoadingDialog(activity).cancel();
            
            break;
        default:
            break;
        }
    }
}
