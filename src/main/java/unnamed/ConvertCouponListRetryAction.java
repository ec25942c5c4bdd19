/*
 * Restarts the list screen's load on retry, switching the error view to its loading state before
 * the request begins.
 */
package unnamed;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponListActivity;

public final class ConvertCouponListRetryAction implements RetryCallback {
	final ConvertCouponListActivity activity;

	public ConvertCouponListRetryAction(ConvertCouponListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRetry() {
		ConvertCouponListActivity.getErrorAlertView(activity).showLoading();
		ConvertCouponListActivity.startLoading(activity);
	}
}
