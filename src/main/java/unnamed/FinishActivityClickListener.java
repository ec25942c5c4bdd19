/*
 * Click handler that closes the StoreOnlinePaymentListAcitivity given to its constructor by
 * calling finish() whenever its view is clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.ui.StoreOnlinePaymentListAcitivity;

public final class FinishActivityClickListener implements View.OnClickListener
{
	final StoreOnlinePaymentListAcitivity activity;
	public FinishActivityClickListener(StoreOnlinePaymentListAcitivity activity){this.activity = activity;}
	public void onClick(View v)
	{
		activity.finish();
	}
}
