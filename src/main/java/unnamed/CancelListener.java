/*
 * Click handler that only dismisses the city dialog of its StoreAreaActivity, leaving the current
 * city and the seller list unchanged.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;

public final class CancelListener implements View.OnClickListener {
    final StoreAreaActivity activity;

    public CancelListener(StoreAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StoreAreaActivity.getCityDialog(activity).cancel();
    }
}
