/*
 * Click handler for one payment channel row. An available channel becomes the activity's selected
 * channel and the confirmation dialog asks to pay with its name. An unavailable one only shows an
 * insufficient-balance toast.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.domain.PaymentChannelInfo;
import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentListAcitivity;

public final class PaymentChannelClickListener implements
        View.OnClickListener {

    final OnlinePaymentListAcitivity activity;
    final PaymentChannelInfo channelInfo;

    public PaymentChannelClickListener(
            OnlinePaymentListAcitivity activity,
            PaymentChannelInfo channelInfo) {
        this.activity = activity;
        this.channelInfo = channelInfo;
    }

    @Override
    public final void onClick(View v) {
        if (!this.channelInfo.isAvailable()) {
            ToastUtil.show(this.activity, "余额不足!");
        } else {
            // Clearing and then setting the selection makes the channel bound at construction the
            // one that the dialog text and PaymentConfirmClickListener later read.
            OnlinePaymentListAcitivity.setSelectedChannel(this.activity, (PaymentChannelInfo) null);
            OnlinePaymentListAcitivity.setSelectedChannel(this.activity, this.channelInfo);
            OnlinePaymentListAcitivity.getConfirmDialog(this.activity).setMessageText(
                    "您确认用\"" + this.channelInfo.getChannelName()
                            + "\"进行支付吗？");
            OnlinePaymentListAcitivity.getConfirmDialog(this.activity).show();
        }
    }
}
