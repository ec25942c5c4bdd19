/*
 * Retry hook for the bill list: when the network-error view asks for a retry, it puts that view
 * into loading and requests the bills again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.bill.ui.ListBillActivity;

public final class ListBillActionListener implements RetryCallback {
   final ListBillActivity activity;

   public ListBillActionListener(ListBillActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onRetry() {
      ListBillActivity.getNetErrorView(this.activity).showLoading();
      ListBillActivity.requestBills(this.activity);
   }
}
