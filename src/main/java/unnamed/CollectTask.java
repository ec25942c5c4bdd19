/*
 * Background thread that follows or unfollows the StoreActivity's current seller, depending on the
 * collect flag, and reports back through the activity's handler. On success it first updates the
 * seller's collected flag and then sends 4 (followed) or 5 (unfollowed). Both kinds of failure
 * send 6, so the handler cannot tell which request failed.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.StoreActivity;

public final class CollectTask extends Thread {

    final StoreActivity activity;
    final boolean collect;
    final String code;

    public CollectTask(StoreActivity activity, boolean collect, String code) {
        this.activity = activity;
        this.collect = collect;
        this.code = code;
    }

    @Override
    public final void run() {
        if (collect) {
            if (StoreActivity.getSellerFollowLogic(activity).followSeller(StoreActivity.getSellerInfo(activity).getSellerNo(), code)) {
                StoreActivity.getSellerInfo(activity).setOnCollect(true);
                StoreActivity.getHandler(activity).sendEmptyMessage(4);
            } else {
                StoreActivity.getHandler(activity).sendEmptyMessage(6);
            }
        } else {
            if (StoreActivity.getSellerFollowLogic(activity).unfollowSeller(StoreActivity.getSellerInfo(activity).getSellerNo(), code)) {
                StoreActivity.getSellerInfo(activity).setOnCollect(false);
                StoreActivity.getHandler(activity).sendEmptyMessage(5);
            } else {
                StoreActivity.getHandler(activity).sendEmptyMessage(6);
            }
        }
    }
}
