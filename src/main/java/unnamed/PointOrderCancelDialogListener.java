/*
 * Click listener that only cancels the detail activity's confirm dialog and changes nothing else
 * on the screen.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.order.ui.PointOrderDetailActivity;

public final class PointOrderCancelDialogListener
    implements android.view.View.OnClickListener
{

    public PointOrderCancelDialogListener(PointOrderDetailActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        PointOrderDetailActivity.getConfirmDialog(activity).cancel();
    }

    final PointOrderDetailActivity activity;
}
