/*
 * Click handler for a city in the city dialog: it closes the dialog, puts the screen back into its
 * loading state, discards the listed sellers and loads page 1 for the chosen city.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;

public final class CitySwitchListener implements View.OnClickListener {
    final StoreAreaActivity activity;
    final String cityName;

    public CitySwitchListener(StoreAreaActivity activity, String cityName) {
        this.activity = activity;
        this.cityName = cityName;
    }

    @Override
    public final void onClick(View v) {
        StoreAreaActivity.getCityDialog(activity).cancel();
        StoreAreaActivity.getAdvertTopMenuLayout(activity).setVisibility(View.VISIBLE);
        // "市" is stripped, so "杭州市" shows as "杭州"; LoadPageThread later reads this label as the
        // city to query.
        StoreAreaActivity.getCityNameText(activity).setText(cityName.replace("市", ""));

        StoreAreaActivity.getListView(activity).setVisibility(View.GONE);
        StoreAreaActivity.getToTopButton(activity).setVisibility(View.GONE);
        StoreAreaActivity.getEmptyLayout(activity).setVisibility(View.GONE);
        StoreAreaActivity.getNetErrorView(activity).setVisibility(View.VISIBLE);
        StoreAreaActivity.getNetErrorView(activity).showLoading();
        // 置首页
        StoreAreaActivity.getPageCache(activity).totalCount = 0;
        StoreAreaActivity.getSellerList(activity).clear();
        // Dropping the adapter after notifying it makes StoreAreaHandler build a fresh list,
        // rather than append to the old one, when the new page arrives.
        if (StoreAreaActivity.getAdapter(activity) != null) {
            StoreAreaActivity.getListView(activity).removeFooterView(StoreAreaActivity.getFooterView(activity));
            StoreAreaActivity.getAdapter(activity).notifyDataSetChanged();
            StoreAreaActivity.setAdapter(activity, null);
        }
        StoreAreaActivity.enableLoad(activity);
        // currentPage is reset before loading because LoadPageThread sends it as the "p" request
        // parameter.
        StoreAreaActivity.getPageCache(activity).currentPage = 1;
        StoreAreaActivity.loadPageFor(activity, StoreAreaActivity.nextPage(activity));
    }
}
