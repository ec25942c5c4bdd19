/*
 * Load-more callback whose only action is to call callLoadDiscounts on the certificate activity,
 * the same call the retry and scroll handlers make.
 */
package unnamed;

import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateActivity;

public final class EnjoyCertificateLoadCallback implements LoadMoreCallback {
    final MyEnjoyCertificateActivity activity;

    public EnjoyCertificateLoadCallback(final MyEnjoyCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        MyEnjoyCertificateActivity.callLoadDiscounts(activity);
    }
}
