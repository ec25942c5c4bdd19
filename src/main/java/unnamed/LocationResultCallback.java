/*
 * Receives a location result for StoreAreaActivity and stores the coordinates used for seller
 * distances. It then either loads the first page for the located city or asks the user whether to
 * switch.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;

public final class LocationResultCallback implements LocationCallback2 {
    final StoreAreaActivity activity;

    public LocationResultCallback(StoreAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationResult(String cityName, double lat, double lon) {
        // Results are ignored unless the full-screen error view is visible and in its loading
        // state, that is, only while the first page is awaited.
        if (StoreAreaActivity.getNetErrorView(activity).getVisibility() != View.VISIBLE)
            return;
        if (!StoreAreaActivity.getNetErrorView(activity).isLoading())
            return;
        final String preCityName = StoreAreaActivity.getCityNameText(activity).getText().toString().trim();
        cityName = cityName.replace("市", "");
        Log.d(StoreAreaActivity.getTag(activity), "cityName.replace(市, )).equals(preCityName):" + cityName
                .equals(preCityName));
        Log.d(StoreAreaActivity.getTag(activity), "定位成功:cityName=" + cityName);
        Log.d(StoreAreaActivity.getTag(activity), "latitude:" + lat);
        Log.d(StoreAreaActivity.getTag(activity), "longtitude:" + lon);
        // The coordinates are stored even when the city differs, so distances use the new position
        // whichever city is loaded afterwards.
        StoreAreaActivity.latitude = lat;
        StoreAreaActivity.longitude = lon;

        // If "定位中" is still shown or the city is the same, page 1 loads at once. A different city,
        // for example label "上海" and result "北京市", opens the switch dialog instead.
        if ("定位中".equals(preCityName) || cityName.equals(preCityName)) {
            StoreAreaActivity.getCityNameText(activity).setText(cityName);

            // 提交首页
            StoreAreaActivity.enableLoad(activity);
            StoreAreaActivity.getPageCache(activity).currentPage = 1;
            StoreAreaActivity.loadPageFor(activity, StoreAreaActivity.nextPage(activity));
        } else {
            StoreAreaActivity.showSwitchCityDialog(activity, cityName);
        }

    }
}
