/*
 * Retry hook for the certificate detail screen: it switches the activity's network error view to
 * its loading state, then asks the activity to load the discount detail again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateDetailActivity;

public final class DetailCallback implements RetryCallback {
    final MyEnjoyCertificateDetailActivity activity;

    public DetailCallback( MyEnjoyCertificateDetailActivity activity ) {
        this.activity = activity;
    }

    @Override
    public final void onRetry( ) {
        MyEnjoyCertificateDetailActivity.getNetErrorAlertView(activity).showLoading( );
        MyEnjoyCertificateDetailActivity.callLoadDiscountDetail(activity);
    }
}
