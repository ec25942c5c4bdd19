/*
 * Per-row click handler created by GiftBagAdapter.getView; it passes its fixed row position to the
 * adapter's listener and does nothing when that listener is null.
 */
package unnamed;

import android.view.View;

final class GiftBagGetClickListener implements View.OnClickListener {
    final GiftBagAdapter adapter;
    final int position;

    GiftBagGetClickListener(GiftBagAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onReceiveGiftBag(this.position);
    }
}
