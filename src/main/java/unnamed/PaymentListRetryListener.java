/*
 * Retry callback for the payment list. It puts the network error view into its loading state, then
 * starts loading the channel list again through the activity.
 */
package unnamed;

import com.belbefen.gouxiangle.business.pay.ui.StoreOnlinePaymentListAcitivity;

public final class PaymentListRetryListener implements RetryCallback
{
	final StoreOnlinePaymentListAcitivity activity;
	public PaymentListRetryListener(StoreOnlinePaymentListAcitivity activity){
		this.activity = activity;
	}
	@Override
	public void onRetry()
	{
		StoreOnlinePaymentListAcitivity.getNetErrorAlertView(activity).showLoading();
		StoreOnlinePaymentListAcitivity.loadChannelList(activity);
	}
}
