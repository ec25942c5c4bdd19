/*
 * Row-button listener that passes the position fixed at bind time to the adapter's callback, if a
 * callback is set.
 */
package unnamed;

import android.view.View;

final class MyPointPayClickListener
    implements android.view.View.OnClickListener
{

    MyPointPayClickListener(MyPointListAdapter adapter, int i)
    {
        this.adapter = adapter;
        position = i;
    }

    public final void onClick(View view)
    {
        if (adapter.listener != null)
        {
            adapter.listener.onPointItemClick(position);
        }
    }

    final MyPointListAdapter adapter;
    final int position;
}
