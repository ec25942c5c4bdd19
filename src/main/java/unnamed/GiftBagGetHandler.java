/*
 * Applies gift bag thread results on the Handler's thread. GiftBagLoadThread posts 1 after a list
 * load and 2 after a failed load; GiftBagReceiveThread posts 3 after a successful claim and 4
 * after a failed one. Any other code passes through the switch with no effect.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.convertcoupon.domain.GiftBagInfo;
import com.belbefen.gouxiangle.business.convertcoupon.ui.GiftBagGetListActivity;

public final class GiftBagGetHandler extends Handler {

    final GiftBagGetListActivity activity;

    public GiftBagGetHandler(GiftBagGetListActivity activity) {
		this.activity = activity;
    }

	@Override
	public final void handleMessage(final Message msg) {
		switch(msg.what) {
			case 1: 
				GiftBagGetListActivity.showGiftBagList(activity);
				break;
			case 2:
				GiftBagGetListActivity.resetLoading(activity);
				// With no adapter the list was never shown, so the full error view offers a
				// refresh; otherwise only the footer changes.
				if (GiftBagGetListActivity.getAdapter(activity) == null) {
					GiftBagGetListActivity.getNetErrorView(activity).showRefresh();
				} else {
					GiftBagGetListActivity.getFooterView(activity).showText();
				}
				break;
			case 3:
				GiftBagGetListActivity.getLoadingDialog(activity).cancel();
				// The entry at the selected position is marked claimed and written back, and the
				// adapter then redraws so that the row shows its claimed state.
				GiftBagInfo info = (GiftBagInfo) GiftBagGetListActivity.getGiftBagList(activity).get(GiftBagGetListActivity.getSelectedPosition(activity));
				info.setGet(true);
				GiftBagGetListActivity.getGiftBagList(activity).set(GiftBagGetListActivity.getSelectedPosition(activity), info);
				GiftBagGetListActivity.getAdapter(activity).notifyDataSetChanged();
				GiftBagGetListActivity.getMoreLoader(activity).setButtonsVisible(false, false);
				GiftBagGetListActivity.getMoreLoader(activity).setTitleText("领取成功");
				// Type 1 and other types get different success texts, matching the adapter's split
				// between type 1 and other types.
				if (info.getType() == 1) {
					GiftBagGetListActivity.getMoreLoader(activity).setMessageText("成功领取的享乐券已添加到“我的-我的享乐券”栏目下。");
				} else {
					GiftBagGetListActivity.getMoreLoader(activity).setMessageText("成功领取的享乐币已充值到我的享乐币中。");
				}
				GiftBagGetListActivity.getMoreLoader(activity).setSureButton("知道了", new GiftBagDialogOkListener(this));
				GiftBagGetListActivity.getMoreLoader(activity).show();
				break;
			case 4:
				// A failed claim only closes the loading dialog.
				GiftBagGetListActivity.getLoadingDialog(activity).cancel();
		}
	}
}
