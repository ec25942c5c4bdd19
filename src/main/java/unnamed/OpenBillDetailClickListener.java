/*
 * Click handler on the payment success screen that opens the bill detail screen, handing over the
 * success activity's order id under the "orderNo" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.bill.ui.BillDetailActivity;
import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentSuccessActivity;

public final class OpenBillDetailClickListener implements View.OnClickListener {
    final OnlinePaymentSuccessActivity activity;

    public OpenBillDetailClickListener(OnlinePaymentSuccessActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(View v) {
        // The success activity is not finished here, so going back returns to the success screen.
        Intent intent = new Intent(this.activity, BillDetailActivity.class);
        intent.putExtra("orderNo", OnlinePaymentSuccessActivity.getOrderId(this.activity));
        this.activity.startActivity(intent);
    }


}
