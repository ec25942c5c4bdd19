/*
 * Click handler that closes the online payment list screen: any click, whatever the view, finishes
 * the activity passed to its constructor.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentListAcitivity;

public final class ActivityCloseClickListener implements View.OnClickListener {


    final OnlinePaymentListAcitivity activity;

    public ActivityCloseClickListener(OnlinePaymentListAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();

    }
}
