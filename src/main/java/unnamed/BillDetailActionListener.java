/*
 * Retry hook for the bill detail screen: when the network-error view asks for a retry, it puts
 * that view into its loading state and requests the order again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.bill.ui.BillDetailActivity;

public final class BillDetailActionListener implements RetryCallback {
   final BillDetailActivity activity;

   public BillDetailActionListener(BillDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onRetry() {
      BillDetailActivity.getNetErrorView(this.activity).showLoading();
      BillDetailActivity.requestOrder(this.activity);
   }
}
