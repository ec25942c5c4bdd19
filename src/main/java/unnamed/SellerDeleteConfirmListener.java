/*
 * Confirm-button listener for the unfollow prompt: it dismisses the footer dialog first, then asks
 * the activity to cancel the follow at the position captured when the prompt opened.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.collect.ui.CollectSellerActivity;

final class SellerDeleteConfirmListener implements View.OnClickListener {
    final SellerItemLongClickListener owner;
    final int position;

    SellerDeleteConfirmListener(SellerItemLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        CollectSellerActivity.getFooterView(this.owner.activity).cancel();
        this.owner.activity.cancelCollect(this.position);
    }
}
