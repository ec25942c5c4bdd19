/*
 * Close listener for the order detail screen. If the order changed, it sets result code 2 before
 * finishing; otherwise no result is set, so the caller receives RESULT_CANCELED.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.order.ui.PointOrderDetailActivity;

public final class PointOrderDetailCloseListener
    implements android.view.View.OnClickListener
{

    public PointOrderDetailCloseListener(PointOrderDetailActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        if (PointOrderDetailActivity.isOrderChanged(activity))
        {
            activity.setResult(2);
        }
        activity.finish();
    }

    final PointOrderDetailActivity activity;
}
