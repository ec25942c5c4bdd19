package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.order.ui.PointOrderDetailActivity;

/**
 * Main-thread side of PointOrderDetailLoadThread. Message 1 means the data is loaded and 2 means
 * the request failed.
 */
public final class PointOrderDetailMessageHandler extends Handler
{

    public PointOrderDetailMessageHandler(PointOrderDetailActivity pointorderdetailactivity)
    {
        activity = pointorderdetailactivity;
    }

    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
        default:
            return;

        case 1:
            // Views are filled before the content layout becomes visible. 8 is GONE and 0 is
            // VISIBLE.
            PointOrderDetailActivity.updateViews(activity);
            PointOrderDetailActivity.getNetErrorView(activity).setVisibility(8);
            PointOrderDetailActivity.getContentLayout(activity).setVisibility(0);
            return;

        case 2:
            PointOrderDetailActivity.getNetErrorView(activity).showRefresh();
            break;
        }
    }

    final PointOrderDetailActivity activity;
}
