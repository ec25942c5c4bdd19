/*
 * Handles the result of QryConsumeThread on the Handler's thread. Message 0 shows the record and
 * its product details and then closes the loading dialog; message -1 closes the dialog and
 * finishes the screen.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponUseDetailActivity;

public final class UseDetailHandler extends Handler {
    final ConvertCouponUseDetailActivity activity;

    public UseDetailHandler(final ConvertCouponUseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        default:
            break;
        case 0:
            // These three calls run in this order, so the product map is built after the consume
            // info is shown and before the product detail.
            ConvertCouponUseDetailActivity.showConsumeInfo(activity);
            ConvertCouponUseDetailActivity.buildProductMap(activity);
            ConvertCouponUseDetailActivity.showProductDetail(activity);
            ConvertCouponUseDetailActivity.getLoadingDialog(activity).cancel();
            break;
        case -1:
            ConvertCouponUseDetailActivity.getLoadingDialog(activity).cancel();
            activity.finish();
        }
    }
}
