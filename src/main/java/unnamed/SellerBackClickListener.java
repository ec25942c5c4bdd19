/*
 * Click listener that closes the given CollectSellerActivity by calling finish on it when the view
 * it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.collect.ui.CollectSellerActivity;

public final class SellerBackClickListener implements View.OnClickListener {
    final CollectSellerActivity activity;

    public SellerBackClickListener(CollectSellerActivity collectSellerActivity) {
        this.activity = collectSellerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.finish();
    }
}
