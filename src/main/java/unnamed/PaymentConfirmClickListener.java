/*
 * Confirm button of the payment dialog: it closes the dialog and starts payment with the selected
 * channel's id and account plus the buy data's platform order id and transaction type.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentListAcitivity;

public final class PaymentConfirmClickListener implements View.OnClickListener {


    final OnlinePaymentListAcitivity activity;

    public PaymentConfirmClickListener(OnlinePaymentListAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OnlinePaymentListAcitivity.getConfirmDialog(this.activity).cancel();
        // Needs a selected channel and stored buy data, which a channel click and the load thread
        // set; TransType becomes a string by concatenation.
        OnlinePaymentListAcitivity.startPayment(this.activity,
                OnlinePaymentListAcitivity.getSelectedChannel(this.activity).getChannelId(),
                OnlinePaymentListAcitivity.getSelectedChannel(this.activity).getChannelAccount(),
                OnlinePaymentListAcitivity.getBuyData(this.activity).PlatOrderID,
                OnlinePaymentListAcitivity.getBuyData(this.activity).TransType + "");

    }
}
