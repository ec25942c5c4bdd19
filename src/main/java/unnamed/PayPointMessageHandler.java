/*
 * Main-thread handler that applies the result of the seller-order load. Code 1 is a null response,
 * 2 is a page with rows, and 3 is an empty page. Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.order.ui.PayPointActivity;

public final class PayPointMessageHandler extends Handler
{

    public PayPointMessageHandler(PayPointActivity activity)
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
            // Pending rows are merged into the shown list and the pending list is cleared. Without
            // an adapter the error view offers refresh; with one, the footer shows text. Loading
            // is enabled again either way.
            PayPointActivity.getPointList(activity).addAll(PayPointActivity.getPendingList(activity));
            PayPointActivity.getPendingList(activity).clear();
            if (PayPointActivity.getAdapter(activity) == null)
            {
                PayPointActivity.getNetErrorView(activity).showRefresh();
                PayPointActivity.enableLoad(activity);
                return;
            } else
            {
                PayPointActivity.getFooterView(activity).showText();
                PayPointActivity.enableLoad(activity);
                return;
            }

        case 2:
            PayPointActivity.applyList(activity);
            return;

        case 3:
            // The empty layout is shown with whatever text it already has, and the error view is
            // hidden.
            PayPointActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
            PayPointActivity.getNetErrorView(activity).setVisibility(View.GONE);
            return;
        }
    }

    final PayPointActivity activity;
}
