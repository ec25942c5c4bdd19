/*
 * Click handler bound to one collect row. It passes the row position captured at bind time to the
 * adapter listener's onDelete, and does nothing when no listener is set.
 */
package unnamed;

import android.view.View;

final class DeleteClickListener implements View.OnClickListener {
    DeleteClickListener(CollectListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    final CollectListAdapter adapter;
    final int position;

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onDelete(position);
        }
    }
}
