/*
 * Click handler for the Hydb payment option. When the activity's Hydb channel is available, it
 * becomes the selected channel and a confirmation dialog names it. Otherwise a toast reports
 * insufficient balance and nothing is selected.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.domain.PaymentChannelInfo;
import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentListAcitivity;

public final class BalanceConfirmClickListener implements View.OnClickListener {


    final OnlinePaymentListAcitivity activity;

    public BalanceConfirmClickListener(OnlinePaymentListAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!OnlinePaymentListAcitivity.getSelectedHydbChannel(this.activity).isAvailable()) {
            ToastUtil.show(this.activity, "余额不足!");
        } else {
            // The selection is cleared and then set to the Hydb channel; the dialog text below and
            // the later confirm click both read it back through getSelectedChannel.
            OnlinePaymentListAcitivity.setSelectedChannel(this.activity, (PaymentChannelInfo) null);
            OnlinePaymentListAcitivity.setSelectedChannel(this.activity, OnlinePaymentListAcitivity.getSelectedHydbChannel(this.activity));
            OnlinePaymentListAcitivity.getConfirmDialog(this.activity).setMessageText(
                    "您确认用\"" + OnlinePaymentListAcitivity.getSelectedChannel(this.activity).getChannelName()
                            + "\"进行支付吗？");
            OnlinePaymentListAcitivity.getConfirmDialog(this.activity).show();
        }
    }
}
