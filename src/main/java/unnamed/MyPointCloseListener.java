/*
 * Click listener that closes the point-order list screen it was built with by finishing that
 * activity, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.order.ui.MyPointActivity;

public final class MyPointCloseListener
    implements android.view.View.OnClickListener
{

    public MyPointCloseListener(MyPointActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.finish();
    }

    final MyPointActivity activity;
}
