/*
 * Cancel-button listener for the unfollow prompt built by SellerItemLongClickListener; it only
 * dismisses the activity's footer dialog and leaves the seller list unchanged.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.collect.ui.CollectSellerActivity;

final class SellerDeleteCancelListener implements View.OnClickListener {
    final SellerItemLongClickListener owner;

    SellerDeleteCancelListener(SellerItemLongClickListener owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        CollectSellerActivity.getFooterView(this.owner.activity).cancel();
    }
}
