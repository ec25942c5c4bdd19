/*
 * Receives the outcome of a location lookup, closes the loading dialog that
 * CityLocateClickListener opened, and opens the seller category screen for the located city.
 * Latitude and longitude are not used.
 */
package unnamed;

import android.content.Intent;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponMyActivity;
import com.belbefen.gouxiangle.business.store.ui.OnlineSellerCategoryActivity;

final class CityLocateCallback implements LocationCallback2 {
    final CityLocateClickListener parent;

    CityLocateCallback(CityLocateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onLocationResult(String city, double lat, double lon) {
        ConvertCouponMyActivity.getLoadingDialog(parent.activity).dismiss();
        // String.replace removes every 市 in the name before it is passed as the cityName extra.
        city = city.replace("市", "");
        Intent intent=new Intent(parent.activity, OnlineSellerCategoryActivity.class);
        intent.putExtra("cityName", city);
        parent.activity.startActivity(intent);
    }
}
