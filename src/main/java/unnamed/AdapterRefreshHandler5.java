/*
 * Handler that redraws a PointGoodsListAdapter on the looper of the thread that created it:
 * message 0 calls notifyDataSetChanged, and any other what value is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class AdapterRefreshHandler5 extends Handler {
    final PointGoodsListAdapter adapter;

    AdapterRefreshHandler5(PointGoodsListAdapter pointGoodsListAdapter) {
        this.adapter = pointGoodsListAdapter;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.adapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
