/*
 * When the set-editing dialog opened by ShopCountClickListener is cancelled, this tells the
 * adapter's cart listener and redraws the list rows.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final ShopCountClickListener parent;

    DialogCancelListener(ShopCountClickListener parent2) {
        this.parent = parent2;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.parent.adapter.cartChangeListener.onCartUpdated();
        this.parent.adapter.notifyDataSetChanged();
    }
}
