/*
 * Handles the confirm button of the success dialog that GiftBagGetHandler shows for message 3, and
 * cancels that dialog through getMoreLoader.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.GiftBagGetListActivity;

final class GiftBagDialogOkListener implements View.OnClickListener {
    final GiftBagGetHandler parent;

    GiftBagDialogOkListener(GiftBagGetHandler parent) {
        this.parent = parent;
    }

    @Override
	public final void onClick(View v) {
		GiftBagGetListActivity.getMoreLoader(parent.activity).cancel();
	}
}
