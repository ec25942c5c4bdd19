/*
 * Main-thread handler for StoreAreaActivity that applies the outcome of location and page loads to
 * the views. Worker threads send 0 for location failure, 1 for a page of sellers, 2 for no sellers
 * and 3 for a failed request. Paging state lives in the activity's page cache. currentPage is
 * advanced here only after a page has arrived and the cache reports more, and enableLoad is called
 * so the next page can be requested.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;

public final class StoreAreaHandler extends Handler {
    final StoreAreaActivity activity;

    public StoreAreaHandler(StoreAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                ToastUtil.show(activity, "定位失败,请检查您的网络！");
                StoreAreaActivity.getNetErrorView(activity).showRefresh();
                break;
            case 1:
                // The worker's page is appended to the displayed list and the buffer is cleared,
                // so the city list only carries data from thread to handler.
                StoreAreaActivity.getSellerList(activity).addAll(StoreAreaActivity.getCityList(activity));
                StoreAreaActivity.getCityList(activity).clear();
                // Later pages only refresh the existing adapter. The first page, or any page while
                // no adapter exists, rebuilds the list in the else branch.
                if (StoreAreaActivity.getAdapter(activity) != null && StoreAreaActivity.getPageCache(activity).currentPage != 1) {
                    // When hasMoreThan reports more sellers than are listed, the next page number
                    // is prepared and the footer keeps loading. Otherwise the footer is removed.
                    if (StoreAreaActivity.getPageCache(activity).hasMoreThan(StoreAreaActivity.getSellerList(activity).size())) {
                        StoreAreaActivity.getPageCache(activity).currentPage++;
                        StoreAreaActivity.getFooterView(activity).showLoading();
                        StoreAreaActivity.enableLoad(activity);
                    } else {
                        StoreAreaActivity.getListView(activity).removeFooterView(StoreAreaActivity.getFooterView(activity));
                    }
                    StoreAreaActivity.getAdapter(activity).notifyDataSetChanged();
                } else {
                    StoreAreaActivity.getAdvertTopMenuLayout(activity).setVisibility(View.GONE);
                    StoreAreaActivity.getEmptyLayout(activity).setVisibility(View.GONE);
                    StoreAreaActivity.getListView(activity).setVisibility(View.VISIBLE);
                    StoreAreaActivity.getNetErrorView(activity).setVisibility(View.GONE);
                    StoreAreaActivity.getToTopButton(activity).setVisibility(View.VISIBLE);
                    StoreAreaActivity.setAdapter(activity, new FoodSellerServiceAdapter(StoreAreaActivity.getSellerList(activity), activity, activity, activity));
                    if (StoreAreaActivity.getPageCache(activity).hasMoreThan(StoreAreaActivity.getSellerList(activity).size())) {
                        StoreAreaActivity.getPageCache(activity).currentPage++;
                        // The footer is added before setAdapter below, which older ListView
                        // versions require.
                        StoreAreaActivity.getListView(activity).addFooterView(StoreAreaActivity.getFooterView(activity));
                        StoreAreaActivity.getFooterView(activity).showLoading();
                        StoreAreaActivity.enableLoad(activity);
                    }
                    StoreAreaActivity.getListView(activity).setAdapter(StoreAreaActivity.getAdapter(activity));

                    // The adapter also serves as the list's scroll listener.
                    StoreAreaActivity.getListView(activity).setOnScrollListener(StoreAreaActivity.getAdapter(activity));
                }
                break;
            case 2:
                // The city has no sellers, so the empty layout and top menu are shown in place of
                // the list.
                StoreAreaActivity.getListView(activity).setVisibility(View.GONE);
                StoreAreaActivity.getNetErrorView(activity).setVisibility(View.GONE);
                StoreAreaActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                StoreAreaActivity.getAdvertTopMenuLayout(activity).setVisibility(View.VISIBLE);
                StoreAreaActivity.getToTopButton(activity).setVisibility(View.GONE);
                break;
            case 3:
                // Without an adapter, the failure was on the first page, so the full-screen view
                // offers a refresh. Otherwise the footer shows text and the existing rows stay.
                // Loading is re-enabled in both cases.
                if (StoreAreaActivity.getAdapter(activity) == null) {
                    StoreAreaActivity.getToTopButton(activity).setVisibility(View.GONE);
                    StoreAreaActivity.getNetErrorView(activity).showRefresh();
                    StoreAreaActivity.enableLoad(activity);
                } else {
                    StoreAreaActivity.getFooterView(activity).showText();
                    StoreAreaActivity.enableLoad(activity);
                }
                break;
        }
    }
}
