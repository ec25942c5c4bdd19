/*
 * Handles the bill-detail button on the store payment success screen by opening BillDetailActivity
 * for the paid order. It marks the request as a store payment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.bill.ui.BillDetailActivity;
import com.belbefen.gouxiangle.business.pay.ui.StroePaySuccessActivity;

public final class PaySuccessBillDetailListener
  implements View.OnClickListener
{
  final StroePaySuccessActivity activity;

  public PaySuccessBillDetailListener(StroePaySuccessActivity paramStroePaySuccessActivity)
  {
    this.activity = paramStroePaySuccessActivity;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity, BillDetailActivity.class);
    String str = StroePaySuccessActivity.getOrderId(this.activity);
    localIntent.putExtra("orderNo", str);
    localIntent.putExtra("storePay", true);
    // Started for a result with request code 1, so the success activity can react when the bill
    // detail screen returns.
    this.activity.startActivityForResult(localIntent, 1);
  }
}
