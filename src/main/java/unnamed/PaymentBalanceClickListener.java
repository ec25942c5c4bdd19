/*
 * Click handler for the balance payment option. If the activity's balance channel is unavailable,
 * it shows an "insufficient balance" toast. Otherwise it makes that channel the selected one and
 * opens the confirm dialog asking whether to pay with it.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.domain.PaymentChannelInfo;
import com.belbefen.gouxiangle.business.pay.ui.StoreOnlinePaymentListAcitivity;

public final class PaymentBalanceClickListener implements View.OnClickListener
{
	final StoreOnlinePaymentListAcitivity activity;
	public PaymentBalanceClickListener(StoreOnlinePaymentListAcitivity activity){
		this.activity = activity;
	}
	public void onClick(View v)
	{
		if (!StoreOnlinePaymentListAcitivity.getBalanceChannel(activity).isAvailable())
		{
			ToastUtil.showToast(activity, "余额不足!");
		}
		else
		{
			// The selection is cleared to null before being set. The dialog message then reads the
			// channel name back from the selected channel.
			StoreOnlinePaymentListAcitivity.setSelectedChannel(activity, (PaymentChannelInfo)null) ;
			StoreOnlinePaymentListAcitivity.setSelectedChannel ( activity, StoreOnlinePaymentListAcitivity.getBalanceChannel(activity) );
			StoreOnlinePaymentListAcitivity.getConfirmDialog(activity).setMessageText(
					"您确认用\"" + StoreOnlinePaymentListAcitivity.getSelectedChannel(activity).getChannelName() + "\"进行支付吗？");
			StoreOnlinePaymentListAcitivity.getConfirmDialog(activity).show();
		}
	}
}
