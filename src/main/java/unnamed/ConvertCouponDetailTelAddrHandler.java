/*
 * Main-thread handler for the offline store screen. Code 0 is posted after a store model was
 * stored: it cancels the progress dialog and shows the stores through a new
 * ConvertCouponStoreAdapter built from that model. Code 1 only cancels the dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailTelAddrActivity;

/**
 * 线下门店界面的消息队列处理
 */
public final class ConvertCouponDetailTelAddrHandler extends Handler {

    final ConvertCouponDetailTelAddrActivity activity;
    
    public ConvertCouponDetailTelAddrHandler(ConvertCouponDetailTelAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        // This case is reached only after the thread stored a non-null model, and the adapter's
        // getCount reads the length of that model's data array.
        case 0:
            // 关闭加载中的dialog
            ConvertCouponDetailTelAddrActivity.getProgressDialog(activity).cancel();
            
            // 设置适配器并显示列表
            ConvertCouponDetailTelAddrActivity.setStoreAdapter(activity, new ConvertCouponStoreAdapter(activity, ConvertCouponDetailTelAddrActivity.getStoreModel(activity)));
            ConvertCouponDetailTelAddrActivity.getListView(activity).setAdapter(ConvertCouponDetailTelAddrActivity.getStoreAdapter(activity));

            break;
        case 1:
            ConvertCouponDetailTelAddrActivity.getProgressDialog(activity).cancel();

            break;
        default:
            break;
        }
    }
}
