/*
 * Main-thread handler that applies the result of a page load to the point list screen, keyed by
 * the codes the load thread sends. Code 1 is a null response, 2 is a page with rows, and 3 is an
 * empty page. Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.order.ui.MyPointActivity;

public final class MyPointMessageHandler extends Handler
{

    public MyPointMessageHandler (MyPointActivity activity)
    {
        this.activity = activity;
    }

    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
        default:
            return;

        case 1:
            // Whatever is still pending is moved into the shown list and the pending list is
            // emptied. With no adapter yet, the full-screen error view switches to refresh;
            // otherwise the footer shows its text. In both cases loading more is enabled again.
            MyPointActivity.getOrderList(activity).addAll(MyPointActivity.getPendingList(activity));
            MyPointActivity.getPendingList(activity).clear();
            if (MyPointActivity.getAdapter(activity) == null)
            {
                MyPointActivity.getNetErrorView(activity).showRefresh();
                MyPointActivity.enableLoadMore(activity);
                return;
            } else
            {
                MyPointActivity.getFooterView(activity).showText();
                MyPointActivity.enableLoadMore(activity);
                return;
            }

        case 2:
            // Moving the pending rows into view is left to the activity.
            MyPointActivity.showPendingItems(activity);
            return;

        case 3:
            // The empty text depends on pay-order mode.
            MyPointActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
            if (MyPointActivity.isPayOrder(activity))
            {
                MyPointActivity.getNullTextView(activity).setText("\u60A8\u8FD8\u6CA1\u6709\u5F85\u4ED8\u6B3E\u4FE1\u606F\u54E6\uFF01");
            } else
            {
                MyPointActivity.getNullTextView(activity).setText("\u60A8\u8FD8\u6CA1\u6709\u70B9\u5355\u4FE1\u606F\u54E6\uFF01");
            }
            // The error view is hidden so that only the empty layout is visible.
            MyPointActivity.getNetErrorView(activity).setVisibility(View.GONE);
            return;
        }
    }

    final MyPointActivity activity;
}
