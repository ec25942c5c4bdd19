/*
 * Retry callback for the city screen's error view; each retry starts a fresh city load through the
 * activity.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.ChooseStoreCityActivity;

public final class CityRefreshListener implements RetryCallback {

    final ChooseStoreCityActivity activity;

    public CityRefreshListener(ChooseStoreCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        ChooseStoreCityActivity.startLoadCities(activity);
    }
}
