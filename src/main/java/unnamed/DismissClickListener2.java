/*
 * Cancel handler for the lucky draw result dialog: a tap dismisses the dialog this listener was
 * built with.
 */
package unnamed;

import android.view.View;

final class DismissClickListener2 implements View.OnClickListener {
    final LuckyDrawResultDialog dialog;

    DismissClickListener2(LuckyDrawResultDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
