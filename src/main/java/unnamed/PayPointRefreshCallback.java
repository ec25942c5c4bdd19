/*
 * Load-more callback that passes each request straight to the activity's startLoad, with no page
 * bookkeeping of its own.
 */
package unnamed;

import com.belbefen.gouxiangle.business.order.ui.PayPointActivity;

public final class PayPointRefreshCallback
    implements LoadMoreCallback
{

    public PayPointRefreshCallback(PayPointActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore()
    {
        PayPointActivity.startLoad(activity);
    }

    final PayPointActivity activity;
}
