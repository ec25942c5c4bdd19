/*
 * Long-press listener that turns the activity's footer dialog into an unfollow prompt for the
 * pressed seller. It fills the message with two string resources around the seller's name. It
 * wires the confirm button to a SellerDeleteConfirmListener holding the position and the cancel
 * button to a SellerDeleteCancelListener, then shows the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.collect.ui.CollectSellerActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

public final class SellerItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final CollectSellerActivity activity;

    public SellerItemLongClickListener(CollectSellerActivity collectSellerActivity) {
        this.activity = collectSellerActivity;
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        CollectSellerActivity.getFooterView(this.activity).setMessageText(this.activity.getResources().getString(R.string.store_comment1) + ((SellerInfo) CollectSellerActivity.getSellers(this.activity).get(position)).getSellerName() + this.activity.getResources().getString(R.string.store_comment2));
        CollectSellerActivity.getFooterView(this.activity).setSureButton(this.activity.getResources().getString(R.string.common_confirmed), new SellerDeleteConfirmListener(this, position));
        CollectSellerActivity.getFooterView(this.activity).setCancelButton(this.activity.getResources().getString(R.string.common_cancel), new SellerDeleteCancelListener(this));
        CollectSellerActivity.getFooterView(this.activity).show();
        // Returning true marks the long press as consumed, so the grid does not also deliver a
        // normal item click that would open the seller's shop.
        return true;
    }
}
