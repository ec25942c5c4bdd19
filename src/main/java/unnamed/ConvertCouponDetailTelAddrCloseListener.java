/*
 * Click listener that closes the offline store list screen by finishing the activity it was given,
 * without setting a result.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailTelAddrActivity;

/**
 * 关闭线下门店界面
 */
public final class ConvertCouponDetailTelAddrCloseListener implements View.OnClickListener {

    final ConvertCouponDetailTelAddrActivity activity;
    
    public ConvertCouponDetailTelAddrCloseListener(ConvertCouponDetailTelAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
