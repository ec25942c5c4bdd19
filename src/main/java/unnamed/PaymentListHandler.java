/*
 * Handler that applies the results of loading the payment list to the screen. Codes 1 and 2 match
 * what PaymentListLoader sends through the activity's handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.pay.ui.StoreOnlinePaymentListAcitivity;

public final class PaymentListHandler extends Handler
{
	final StoreOnlinePaymentListAcitivity activity;
	public PaymentListHandler(StoreOnlinePaymentListAcitivity activity){
		this.activity = activity;
	}
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		// 1 means the channel data loaded: show the content, hide the error view and rebuild the
		// channel views.
		case 1:
			StoreOnlinePaymentListAcitivity.getMainScrollView(activity).setVisibility(View.VISIBLE);
			StoreOnlinePaymentListAcitivity.getNetErrorAlertView(activity).setVisibility(View.GONE);
			StoreOnlinePaymentListAcitivity.updateViews(activity);
			break;
		// 2 means loading failed, so the error view offers a refresh. Any other code is ignored.
		case 2:
			StoreOnlinePaymentListAcitivity.getNetErrorAlertView(activity).showRefresh();
			break;
		default:
			break;
		}
	}
}
