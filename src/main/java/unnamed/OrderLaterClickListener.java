/*
 * Dismiss button for the StoreActivity confirm dialog: it only cancels the dialog and starts
 * nothing.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.StoreActivity;

public final class OrderLaterClickListener implements View.OnClickListener {
    final StoreActivity activity;

    public OrderLaterClickListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StoreActivity.getConfirmDialog(activity).cancel();
    }
}
