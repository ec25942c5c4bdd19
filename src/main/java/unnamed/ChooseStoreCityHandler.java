/*
 * Applies city-load outcomes to the city-choosing screen on this handler's thread. Message 1
 * refreshes the city list and hides the error view, and message 2 puts the error view into its
 * retry state. Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.ChooseStoreCityActivity;

public final class ChooseStoreCityHandler extends Handler {

    final ChooseStoreCityActivity activity;

    public ChooseStoreCityHandler(ChooseStoreCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ChooseStoreCityActivity.refreshCityList(activity);
                // Hiding the error view after a refresh clears a retry view left by an earlier
                // failure.
                ChooseStoreCityActivity.getErrorAlertView(activity).setVisibility(View.GONE);
                break;
            case 2:
                ChooseStoreCityActivity.getErrorAlertView(activity).showRefresh();
                break;
            default:
                break;
        }
    }
}
