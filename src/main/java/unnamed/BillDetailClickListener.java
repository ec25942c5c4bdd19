/*
 * Closes the bill detail screen on click; when isStorePay reports true, it first sets result code
 * 3 and calls clearStorePay so the caller receives that code.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.bill.ui.BillDetailActivity;

public final class BillDetailClickListener implements View.OnClickListener {
   final BillDetailActivity activity;

   public BillDetailClickListener(BillDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if(BillDetailActivity.isStorePay(this.activity)) {
         this.activity.setResult(3);
         BillDetailActivity.clearStorePay(this.activity);
      }

      this.activity.finish();
   }
}
