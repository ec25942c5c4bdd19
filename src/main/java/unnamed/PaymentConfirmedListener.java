/*
 * Retry callback for the store payment screen. It switches the network error view to its loading
 * state, then reloads the order by the activity's stored order id.
 */
package unnamed;

import com.belbefen.gouxiangle.business.pay.ui.StorePayMentActivity;

public final class PaymentConfirmedListener implements RetryCallback
{
	final StorePayMentActivity activity;
	public PaymentConfirmedListener(StorePayMentActivity activity){this.activity = activity;}
	@Override
	public void onRetry()
	{
		StorePayMentActivity.getNetErrorAlertView(activity).showLoading();
		StorePayMentActivity.loadOrder(activity, StorePayMentActivity.getOrderId(activity));
	}
}
