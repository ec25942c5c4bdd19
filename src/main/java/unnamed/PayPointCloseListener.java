/*
 * Click listener that finishes the activity it was constructed with, closing that screen whatever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.order.ui.PayPointActivity;

public final class PayPointCloseListener
    implements android.view.View.OnClickListener
{

    public PayPointCloseListener(PayPointActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.finish();
    }

    final PayPointActivity activity;
}
