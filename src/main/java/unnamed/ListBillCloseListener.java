/*
 * Click listener that finishes the bill list activity, closing the screen without setting a
 * result.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.bill.ui.ListBillActivity;

public final class ListBillCloseListener implements View.OnClickListener {
   final ListBillActivity activity;

   public ListBillCloseListener(ListBillActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
