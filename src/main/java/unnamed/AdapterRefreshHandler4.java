/*
 * Redraws the list for GoodsListAdapter. The cart click listeners and the scroll-stop logic send
 * what 0, which calls notifyDataSetChanged; any other code does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class AdapterRefreshHandler4 extends Handler {
    final GoodsListAdapter adapter;

    AdapterRefreshHandler4(GoodsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void handleMessage(Message msg) {

        switch (msg.what) {

            case 0 :

                adapter.notifyDataSetChanged();
                break;
        }
    }
}
