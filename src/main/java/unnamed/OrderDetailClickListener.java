/*
 * Confirm-dialog button that closes the StoreActivity's dialog and opens MyPointActivity with the
 * boolean extra "queryNoDownPoint" set to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.order.ui.MyPointActivity;
import com.belbefen.gouxiangle.business.store.ui.StoreActivity;

public final class OrderDetailClickListener implements View.OnClickListener {

    final StoreActivity activity;

    public OrderDetailClickListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StoreActivity.getConfirmDialog(activity).cancel();
        Intent mIntent = new Intent(activity, MyPointActivity.class);
        mIntent.putExtra("queryNoDownPoint", true);
        activity.startActivity(mIntent);
    }
}
