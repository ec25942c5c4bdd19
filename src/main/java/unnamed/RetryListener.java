/*
 * Retry action for the store list's error view: it shows loading again and then loads the next
 * page. Once the activity is marked finished, as LoadSellerThread does on location timeout, it
 * reloads all data instead.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;

public final class RetryListener implements RetryCallback {
    final StoreAreaActivity activity;

    public RetryListener(StoreAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        StoreAreaActivity.getNetErrorView(activity).showLoading();
        //判断是否是重试首页
        if (!StoreAreaActivity.isFinished(activity)) {
            StoreAreaActivity.loadPageFor(activity, StoreAreaActivity.nextPage(activity));
        } else {
            StoreAreaActivity.reloadData(activity);
        }
    }
}
