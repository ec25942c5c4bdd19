/*
 * Claims one gift on a background thread by passing the user id and the gift id, as a string, to
 * the data presenter. It then posts 3 to the activity's handler on success and 4 on failure.
 */
package unnamed;

import com.belbefen.gouxiangle.business.convertcoupon.ui.GiftBagGetListActivity;

public final class GiftBagReceiveThread extends Thread {
    final GiftBagGetListActivity activity;
    final int giftId;

    public GiftBagReceiveThread(GiftBagGetListActivity activity, int giftId) {
        this.activity = activity;
        this.giftId = giftId;
    }

    @Override
    public final void run() {
        if (GiftBagGetListActivity.getDataPresenter(activity).receiveGift(GiftBagGetListActivity.getUserId(activity), giftId+"")) {
            GiftBagGetListActivity.getHandler(activity).sendEmptyMessage(3);
        } else {
            GiftBagGetListActivity.getHandler(activity).sendEmptyMessage(4);
        }
    }
}
