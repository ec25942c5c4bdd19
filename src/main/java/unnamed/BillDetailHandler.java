/*
 * Applies bill-detail load outcomes on the handler's thread. Message 1 comes from BillDetailLoader
 * after a response: it hides the error view, shows the list and refreshes the bill data. Message 2
 * puts the error view into its refresh state.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.bill.ui.BillDetailActivity;

public final class BillDetailHandler extends Handler {
   final BillDetailActivity activity;

   public BillDetailHandler(BillDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      switch(message.what) {
      case 1:
         BillDetailActivity.getNetErrorView(this.activity).setVisibility(View.GONE);
         BillDetailActivity.getListView(this.activity).setVisibility(View.VISIBLE);
         BillDetailActivity.refreshBillData(this.activity);
         break;
      case 2:
         BillDetailActivity.getNetErrorView(this.activity).showRefresh();
         break;
      default:
         break;
      }
   }
}
