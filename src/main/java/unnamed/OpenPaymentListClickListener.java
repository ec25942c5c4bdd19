/*
 * Click handler that opens StoreOnlinePaymentListAcitivity for the current order. It passes the
 * order id and the discount checkbox state as "1" or "0", and logs both order ids. The screen is
 * started for a result with request code 1, so the paying activity gets the outcome back.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.business.pay.ui.StoreOnlinePaymentListAcitivity;
import com.belbefen.gouxiangle.business.pay.ui.StorePayMentActivity;

public final class OpenPaymentListClickListener implements View.OnClickListener
{
	final StorePayMentActivity activity;
	public OpenPaymentListClickListener(StorePayMentActivity activity){this.activity = activity;}
	public void onClick(View v)
	{
		Intent intent = new Intent(activity, StoreOnlinePaymentListAcitivity.class);
		intent.putExtra("orderId", StorePayMentActivity.getOrderId(activity));
		intent.putExtra("is_discount", StorePayMentActivity.getPayCheckBox(activity).isChecked()?"1":"0");
		Log.d(activity.tag, "######orderId="+StorePayMentActivity.getOrderId(activity));
		Log.d(activity.tag, "######electronicBillOrderId="+StorePayMentActivity.getOrderDetail(activity).order_sn);
		activity.startActivityForResult(intent, 1);
	}
}
