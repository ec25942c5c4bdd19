/*
 * Click handler that finishes the coupon use-detail activity it holds, which closes that screen
 * and returns to the one below it.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponUseDetailActivity;

public final class FinishClickListener4 implements View.OnClickListener {
    final ConvertCouponUseDetailActivity activity;

    public FinishClickListener4(final ConvertCouponUseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
