/*
 * Plugs a retry action into the loading screen's error view. The status it passes to the reload is
 * a fixed AppConfig value, not one read back from the activity.
 */
package unnamed;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponLoadingActivity;

public final class ConvertCouponLoadingRetryAction implements RetryCallback {
	final ConvertCouponLoadingActivity activity;

	public ConvertCouponLoadingRetryAction(ConvertCouponLoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRetry() {
		// Shows progress, then reloads using voucherStatusConverting as the status.
		ConvertCouponLoadingActivity.getErrorAlertView(activity).showLoading();
		ConvertCouponLoadingActivity.startLoading(activity, AppConfig.voucherStatusConverting);
	}
}
