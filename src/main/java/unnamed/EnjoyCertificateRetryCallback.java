/*
 * Retry callback for the certificate screen's network error view: it switches that view to its
 * loading state, then calls callLoadDiscounts again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateActivity;

public final class EnjoyCertificateRetryCallback implements RefreshCallback {
    final MyEnjoyCertificateActivity activity;

    public EnjoyCertificateRetryCallback(final MyEnjoyCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        MyEnjoyCertificateActivity.getNetErrorAlertView(activity).showLoading();
        MyEnjoyCertificateActivity.callLoadDiscounts(activity);
    }
}
