/*
 * Retry callback for the detail screen. It puts the error view back into its loading state before
 * starting the order load again, so that state is showing while the new load runs.
 */
package unnamed;

import com.belbefen.gouxiangle.business.order.ui.PointOrderDetailActivity;

public final class PointOrderDetailRetryCallback
    implements RefreshCallback
{

    public PointOrderDetailRetryCallback(PointOrderDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onRetry()
    {
        PointOrderDetailActivity.getNetErrorView(activity).showLoading();
        PointOrderDetailActivity.loadOrderData(activity);
    }

    final PointOrderDetailActivity activity;
}
