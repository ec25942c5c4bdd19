/*
 * Cancel button of the payment confirmation dialog: it closes the dialog without starting a
 * payment and leaves the selected channel as it was.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentListAcitivity;

public final class DialogCancelClickListener implements View.OnClickListener {


    final OnlinePaymentListAcitivity activity;

    public DialogCancelClickListener(OnlinePaymentListAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OnlinePaymentListAcitivity.getConfirmDialog(this.activity).cancel();
    }
}
