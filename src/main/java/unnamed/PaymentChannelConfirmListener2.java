/*
 * Click handler tied to one payment channel. It refuses an unavailable channel with a toast;
 * otherwise it stores the channel as the activity's selection and shows the shared confirm dialog
 * naming it.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.domain.PaymentChannelInfo;
import com.belbefen.gouxiangle.business.pay.ui.StoreOnlinePaymentListAcitivity;

public final class PaymentChannelConfirmListener2 implements View.OnClickListener
{
	final StoreOnlinePaymentListAcitivity activity;
	final PaymentChannelInfo info;

	public PaymentChannelConfirmListener2(StoreOnlinePaymentListAcitivity activity, PaymentChannelInfo info)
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
			// The selection must be set before the dialog appears, because ConfirmPayClickListener
			// reads it when the user confirms.
			StoreOnlinePaymentListAcitivity.setSelectedChannel(activity, (PaymentChannelInfo)null) ;
			StoreOnlinePaymentListAcitivity.setSelectedChannel ( activity, info );
			StoreOnlinePaymentListAcitivity.getConfirmDialog(activity).setMessageText(
					"您确认用\"" + info.getChannelName() + "\"进行支付吗？");
			StoreOnlinePaymentListAcitivity.getConfirmDialog(activity).show();
		}
	}
}
