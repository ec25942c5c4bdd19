/*
 * Click handler that finishes the gift bag list activity and closes the screen; its only state is
 * that activity reference.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.GiftBagGetListActivity;

public final class GiftBagBackClickListener implements View.OnClickListener {
    final GiftBagGetListActivity activity;

    public GiftBagBackClickListener(GiftBagGetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
