/*
 * Worker thread that unfollows one seller of a CollectSellerActivity and updates its list. It
 * calls the seller loader's unfollow request. On success it removes that seller on the UI thread
 * and then sends message 4; on failure it sends message 3.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.collect.ui.CollectSellerActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

public final class SellerRemoveThread extends Thread {
    final CollectSellerActivity activity;
    final int position;
    final String token;

    public SellerRemoveThread(CollectSellerActivity collectSellerActivity, int i, String str) {
        this.activity = collectSellerActivity;
        this.position = i;
        this.token = str;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // The entry is read by position before the request, and the later removal passes this
        // object rather than the index.
        final SellerInfo sellerInfo = (SellerInfo) CollectSellerActivity.getSellers(this.activity).get(this.position);
        if (CollectSellerActivity.getSellerLoader(this.activity).unfollowSeller(sellerInfo.getSellerNo(), this.token)) {
            Log.d("CollectSellerActivity", "ss.size=" + CollectSellerActivity.getSellers(this.activity).size() + "--->");
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CollectSellerActivity.getSellers(activity).remove(sellerInfo);
                    Log.d("CollectSellerActivity", "ss.size=" + CollectSellerActivity.getSellers(activity).size());
                    // Message 4 is sent after the removal inside the same UI-thread task, so the
                    // handler sees the shortened list.
                    CollectSellerActivity.getHandler(activity).sendEmptyMessage(4);
                }
            });
            return;
        }
        CollectSellerActivity.getHandler(this.activity).sendEmptyMessage(3);
    }
}
