/*
 * Click handler bound to one PaymentChannelInfo. An unavailable channel only gets an
 * insufficient-balance toast. An available one becomes the activity's selected channel, and the
 * confirm dialog opens with its name in the question.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.domain.PaymentChannelInfo;
import com.belbefen.gouxiangle.business.pay.ui.StoreOnlinePaymentListAcitivity;

public final class PaymentChannelClickListener2 implements View.OnClickListener
{
	final StoreOnlinePaymentListAcitivity activity;
	final PaymentChannelInfo info;

	public PaymentChannelClickListener2(StoreOnlinePaymentListAcitivity activity, PaymentChannelInfo info)
	{
		this.activity = activity;
		this.info = info;
	}

	public void onClick(View v)
	{
		if (!info.isAvailable())
		{
			ToastUtil.showToast(activity, "余额不足!");
		}
		else
		{
			// The confirm dialog is shared, so its message is rewritten on every click before
			// show().
			StoreOnlinePaymentListAcitivity.setSelectedChannel(activity, (PaymentChannelInfo)null) ;
			StoreOnlinePaymentListAcitivity.setSelectedChannel ( activity, info );
			StoreOnlinePaymentListAcitivity.getConfirmDialog(activity).setMessageText(
					"您确认用\"" + info.getChannelName() + "\"进行支付吗？");
			StoreOnlinePaymentListAcitivity.getConfirmDialog(activity).show();
		}
	}
}
