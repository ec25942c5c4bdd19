/*
 * On a click, shows the activity's loading dialog and starts a location lookup whose result goes
 * to CityLocateCallback, which closes that dialog and opens the category screen.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponMyActivity;

public final class CityLocateClickListener implements View.OnClickListener {
    final ConvertCouponMyActivity activity;

    public CityLocateClickListener(final ConvertCouponMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConvertCouponMyActivity.getLoadingDialog(activity).show();
        new LocationHelper(activity.getApplicationContext(), new CityLocateCallback(this)).start();
    }
}
