/*
 * Main-thread handler for the detail load. Code 1 fills the views from the loaded data, hides the
 * error view and shows the content. Code 2 puts the error view into its refresh state. Other codes
 * are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.order.ui.PointOrderDetailActivity;

public final class PointOrderDetailMessageHandler extends Handler
{

    public PointOrderDetailMessageHandler(PointOrderDetailActivity activity)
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
            // Views are filled before the content layout becomes visible.
            PointOrderDetailActivity.updateViews(activity);
            PointOrderDetailActivity.getNetErrorView(activity).setVisibility(View.GONE);
            PointOrderDetailActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
            return;

        case 2:
            // The content layout keeps its current visibility, and only the error view changes.
            PointOrderDetailActivity.getNetErrorView(activity).showRefresh();
            break;
        }
    }

    final PointOrderDetailActivity activity;
}
