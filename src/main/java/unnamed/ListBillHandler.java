/*
 * Applies bill-list load outcomes on the handler's thread. Message 1 from ListBillLoader updates
 * the list. Message 2, sent when no response came, shows the full-screen refresh prompt if no
 * adapter exists yet, or the load-more footer text otherwise. It then re-enables loading more.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.bill.ui.ListBillActivity;

public final class ListBillHandler extends Handler {
   final ListBillActivity activity;

   public ListBillHandler(ListBillActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      switch(message.what) {
      case 1:
         ListBillActivity.updateList(this.activity);
         break;
      case 2:
         if(ListBillActivity.getAdapter(this.activity) == null) {
            ListBillActivity.getNetErrorView(this.activity).showRefresh();
         } else {
            ListBillActivity.getLoadMoreFooter(this.activity).showText();
         }

         ListBillActivity.enableLoadMore(this.activity);
         break;
      default:
         break;
      }
   }
}
