/*
 * Click handler that cancels the confirmation dialog of a StoreOnlinePaymentListAcitivity. It
 * fetches the dialog through that activity's static getConfirmDialog accessor on each click.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.ui.StoreOnlinePaymentListAcitivity;

public final class CancelDialogClickListener implements View.OnClickListener
{
	final StoreOnlinePaymentListAcitivity activity;
	public CancelDialogClickListener(StoreOnlinePaymentListAcitivity activity){this.activity = activity;}
	public void onClick(View v)
	{
		StoreOnlinePaymentListAcitivity.getConfirmDialog(activity).cancel();
	}
}
