/*
 * Load-more callback for the store list: switches the footer to its loading state and requests the
 * activity's next page.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;

public final class StoreAreaLoadMoreListener implements LoadMoreCallback {
    final StoreAreaActivity activity;

    public StoreAreaLoadMoreListener(StoreAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        StoreAreaActivity.getFooterView(activity).showLoading();
        StoreAreaActivity.loadPageFor(activity, StoreAreaActivity.nextPage(activity));
    }
}
