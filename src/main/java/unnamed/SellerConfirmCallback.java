/*
 * Retry callback for the error view of a CollectSellerActivity: it switches that view to its
 * loading state and asks the activity to load the seller list again with fixed arguments.
 */
package unnamed;

import com.belbefen.gouxiangle.business.collect.ui.CollectSellerActivity;

public final class SellerConfirmCallback implements RetryCallback {
    final CollectSellerActivity activity;

    public SellerConfirmCallback(CollectSellerActivity collectSellerActivity) {
        this.activity = collectSellerActivity;
    }

    @Override
    public final void onRetry() {
        CollectSellerActivity.getNetErrorView(this.activity).showLoading();
        CollectSellerActivity.loadSellers(this.activity, "", "201", "");
    }
}
