/*
 * Click handler bound to a single payment channel. If the channel is available, it is made the
 * selected one and the confirmation dialog is shown with its name. Otherwise an
 * insufficient-balance toast appears and nothing is selected.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.domain.PaymentChannelInfo;
import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentListAcitivity;

public final class PaymentChannelConfirmListener implements
        View.OnClickListener {

    final OnlinePaymentListAcitivity activity;
    final PaymentChannelInfo channelInfo;

    public PaymentChannelConfirmListener(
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
            // The selection is reset to null and then to this listener's channel, which
            // PaymentConfirmClickListener reads when the user confirms.
            OnlinePaymentListAcitivity.setSelectedChannel(this.activity, (PaymentChannelInfo) null);
            OnlinePaymentListAcitivity.setSelectedChannel(this.activity, this.channelInfo);
            OnlinePaymentListAcitivity.getConfirmDialog(this.activity).setMessageText(
                    "您确认用\"" + this.channelInfo.getChannelName()
                            + "\"进行支付吗？");
            OnlinePaymentListAcitivity.getConfirmDialog(this.activity).show();
        }
    }
}
