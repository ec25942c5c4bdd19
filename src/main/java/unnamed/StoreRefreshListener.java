package unnamed;

import com.belbefen.gouxiangle.business.store.ui.StoreActivity;

public final class StoreRefreshListener implements RetryCallback {
    final StoreActivity activity;

    public StoreRefreshListener(StoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        // A retry repeats the full seller info load.
        StoreActivity.startLoadSellerInfo(this.activity);
    }
}
