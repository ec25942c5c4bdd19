/*
 * Click listener that finishes the confirm activity it was built with, closing that screen
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.order.ui.PointCallConfirmActivity;

public final class PointCallCloseListener
    implements android.view.View.OnClickListener
{

    public PointCallCloseListener(PointCallConfirmActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.finish();
    }

    final PointCallConfirmActivity activity;
}
