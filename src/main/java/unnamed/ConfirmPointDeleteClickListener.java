/*
 * Click listener for one row's delete button; it passes its fixed position to the adapter's delete
 * listener when one is set.
 */
package unnamed;

import android.view.View;

final class ConfirmPointDeleteClickListener implements View.OnClickListener {

    final ConfirmPointAdapter adapter;
    final int position;

    ConfirmPointDeleteClickListener(ConfirmPointAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so one set after the row was bound still receives
        // the click.
        if (adapter.deleteListener != null) {
            adapter.deleteListener.onDelete(position);
        }
    }
}
