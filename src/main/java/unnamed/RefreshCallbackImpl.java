/*
 * Retry callback for the coupon screen's network error view: it shows that view's loading state,
 * then calls loadData on the activity again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponMyActivity;

public final class RefreshCallbackImpl implements RefreshCallback {
    final ConvertCouponMyActivity activity;

    public RefreshCallbackImpl(final ConvertCouponMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        ConvertCouponMyActivity.getNetErrorView(activity).showLoading();
        ConvertCouponMyActivity.loadData(activity);
    }
}
