/*
 * Click listener on the apply screen that starts a QR scan through QrScan.startQrScan, passing the
 * apply activity as both the first and third argument along with the string "credit".
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponApplyActivity;
import com.belbefen.qrcode.scan.logic.QrScan;

/**
 * 扫码
 */
public final class ConvertCouponApplyScanClickListener implements View.OnClickListener {

    final ConvertCouponApplyActivity activity;
    
    public ConvertCouponApplyScanClickListener(ConvertCouponApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 扫一扫
        QrScan.startQrScan(activity, "credit", activity);
    }
}
