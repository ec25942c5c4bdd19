/*
 * Click handler for the payment list's confirm dialog. It dismisses the dialog, then sends a pay
 * request with the selected channel's id and account, plus the platform order id and transaction
 * type from the loaded buy data.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.ui.StoreOnlinePaymentListAcitivity;

public final class ConfirmPayClickListener implements View.OnClickListener
{
	final StoreOnlinePaymentListAcitivity activity;
	public ConfirmPayClickListener(StoreOnlinePaymentListAcitivity activity){this.activity = activity;}
	public void onClick(View v)
	{
		StoreOnlinePaymentListAcitivity.getConfirmDialog(activity).cancel();
		// The selected channel and buy data must be non-null here, since methods and fields are
		// read from them directly. TransType becomes a string by concatenation.
		StoreOnlinePaymentListAcitivity.sendPayRequest(activity,StoreOnlinePaymentListAcitivity.getSelectedChannel(activity).getChannelId(),StoreOnlinePaymentListAcitivity.getSelectedChannel(activity).getChannelAccount() , StoreOnlinePaymentListAcitivity.getBuyData(activity).PlatOrderID,
				StoreOnlinePaymentListAcitivity.getBuyData(activity).TransType+"");
	}
}
