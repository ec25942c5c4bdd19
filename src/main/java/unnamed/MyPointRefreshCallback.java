/*
 * Load-more callback for the point list. It advances the activity's page number first and then
 * loads that new page, so the number passed is the one after the increment.
 */
package unnamed;

import com.belbefen.gouxiangle.business.order.ui.MyPointActivity;

public final class MyPointRefreshCallback
    implements LoadMoreCallback
{

    public MyPointRefreshCallback(MyPointActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore()
    {
        MyPointActivity.nextPageNumber(activity);
        MyPointActivity.loadPage(activity, MyPointActivity.getPageNumber(activity));
    }

    final MyPointActivity activity;
}
