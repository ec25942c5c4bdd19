/*
 * Handler that updates the followed-sellers screen of a CollectSellerActivity after background
 * work ends. Every message first closes the loading dialog if it is open, and then the what code
 * picks the update. 0 shows the error view's refresh prompt, 1 builds a fresh grid adapter over
 * the loaded sellers, and 3 shows a failure toast. 4 redraws the grid after a seller was removed.
 * In this code, 0 and 1 come from SellerListFetcher and 3 and 4 from SellerRemoveThread; any other
 * code only closes the dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.business.collect.ui.CollectSellerActivity;

public final class CollectSellerHandler extends Handler {
    final CollectSellerActivity activity;

    public CollectSellerHandler(CollectSellerActivity collectSellerActivity) {
        this.activity = collectSellerActivity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (CollectSellerActivity.getLoadingDialog(this.activity).isShowing()) {
            CollectSellerActivity.getLoadingDialog(this.activity).cancel();
        }
        switch (message.what) {
            case 0:
                CollectSellerActivity.getNetErrorView(this.activity).showRefresh();
                return;
            case 1:
                CollectSellerActivity.getNetErrorView(this.activity).setVisibility(View.GONE);
                // Message 1 is only sent after the seller list was set to a non-null value, so the
                // adapter and the size check below can read it.
                CollectSellerActivity.setAdapter(this.activity, new SellerGridAdapter(this.activity, CollectSellerActivity.getSellers(this.activity), CollectSellerActivity.getBitmapCache(this.activity)));
                // An empty list swaps the grid for the empty layout; either way the new adapter is
                // attached below.
                if (CollectSellerActivity.getSellers(this.activity).size() == 0) {
                    CollectSellerActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
                    CollectSellerActivity.getGridView(this.activity).setVisibility(View.GONE);
                } else {
                    CollectSellerActivity.getEmptyLayout(this.activity).setVisibility(View.GONE);
                    CollectSellerActivity.getGridView(this.activity).setVisibility(View.VISIBLE);
                }
                CollectSellerActivity.getGridView(this.activity).setAdapter(CollectSellerActivity.getAdapter(this.activity));
                return;
            case 3:
                ToastUtil.show(this.activity, "取消关注商家失败,请重试!");
                return;
            case 4:
                Log.d("CollectSellerActivity", "seller size=" + CollectSellerActivity.getSellers(this.activity).size());
                // A removal can leave the list empty; then the grid is hidden and the old adapter
                // stays in place.
                if (CollectSellerActivity.getSellers(this.activity).size() == 0) {
                    CollectSellerActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
                    CollectSellerActivity.getGridView(this.activity).setVisibility(View.GONE);
                    return;
                }
                // A new adapter over the same list replaces the old one so the grid redraws
                // without the removed seller.
                CollectSellerActivity.setAdapter(this.activity, (SellerGridAdapter) null);
                CollectSellerActivity.setAdapter(this.activity, new SellerGridAdapter(this.activity, CollectSellerActivity.getSellers(this.activity), CollectSellerActivity.getBitmapCache(this.activity)));
                CollectSellerActivity.getGridView(this.activity).setAdapter(CollectSellerActivity.getAdapter(this.activity));
                return;
            default:
                return;
        }
    }
}
