/*
 * Click listener that closes the coupon apply screen by finishing the activity it was given; it
 * keeps no other state and does nothing else.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponApplyActivity;

/**
 * 关闭申请页面
 */
public final class ConvertCouponApplyCloseListener implements View.OnClickListener {

    final ConvertCouponApplyActivity activity;
    
    public ConvertCouponApplyCloseListener(ConvertCouponApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
