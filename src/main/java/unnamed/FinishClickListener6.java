/*
 * Finishes the adapter's hosting Activity when a row's back button is clicked. The context is
 * cast, so it must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

final class FinishClickListener6 implements android.view.View.OnClickListener
{
    final GoodsListAdapter2 adapter;

    FinishClickListener6(GoodsListAdapter2 adapter)
    {
        super();
        this.adapter = adapter;
    }

    public final void onClick(View view)
    {
        ((Activity)adapter.context).finish();
    }
}
