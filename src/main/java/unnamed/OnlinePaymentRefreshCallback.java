/*
 * Retry hook for the payment list's network error view: it puts that view into its loading state
 * and starts the channel fetch again through the activity.
 */
package unnamed;

import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentListAcitivity;

public final class OnlinePaymentRefreshCallback implements RefreshCallback {
    final OnlinePaymentListAcitivity activity;

    public OnlinePaymentRefreshCallback(OnlinePaymentListAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        OnlinePaymentListAcitivity.getNetErrorAlertView(this.activity).showLoading();
        OnlinePaymentListAcitivity.triggerFetchOnlineChannels(this.activity);
    }
}
