/*
 * Receives like results from LikeThread. It first refreshes the page in arg1; for what 1 it then
 * updates the list, records arg1 as liked and shows a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class LikeResultHandler extends Handler
{
    final GoodsListAdapter2 adapter;

    LikeResultHandler(GoodsListAdapter2 adapter)
    {
        super();
        this.adapter = adapter;
    }

    public final void handleMessage(Message msg)
    {
        adapter.pageController.refreshPage(msg.arg1);
        switch(msg.what)
        {
        case 1:
        {
            adapter.notifyDataSetChanged();
            adapter.liked.add(msg.arg1);
            ToastUtil.show(adapter.context, "\u8D5E\u6210\u529F\uFF01");
        }
        // Reached directly for a failed like and by fall-through from case 1, so the loading
        // dialog closes either way.
        case 2:
        {
            adapter.loadingDialog.cancel();
            break;
        }
        }
    }
}
