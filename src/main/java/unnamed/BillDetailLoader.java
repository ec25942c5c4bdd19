/*
 * Background thread that queries the electronic bill for the detail screen's order number, asking
 * for page "1" with page size "1". It stores the first returned bill on the activity and reports
 * to the activity's handler: message 1 for any response, message 2 for none.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.bill.domain.BillInfo;
import com.belbefen.gouxiangle.business.bill.ui.BillDetailActivity;
import com.belbefen.jsonmodel.bill.BleElectBillResp;

public final class BillDetailLoader extends Thread {
   final BillDetailActivity activity;
   final String token;

   public BillDetailLoader(BillDetailActivity activity, String token) {
      this.activity = activity;
      this.token = token;
   }

   @Override
   public final void run() {
      Log.e(BillDetailActivity.getTag(this.activity), "BillDetailActivity  orderNo =" + BillDetailActivity.getOrderNo(this.activity));
      BleElectBillResp resp = BillDetailActivity.getLoadingHelper(this.activity).queryElectBill(BillDetailActivity.getOrderNo(this.activity), "1", "1", this.token);
      // A non-null response counts as success even when the bill list is empty; the stored bill
      // info then stays unchanged, and message 1 still refreshes the view.
      if(resp != null) {
         if(resp.BillList != null && resp.BillList.length > 0) {
            Log.e(BillDetailActivity.getTag(this.activity), " resp.BillList.get(0).BillID=" + resp.BillList[0].BillID);
            BillDetailActivity.setBillInfo(this.activity, BillInfo.getBillInfo(resp.BillList[0]));
         }

         BillDetailActivity.getHandler(this.activity).sendEmptyMessage(1);
         Log.e(BillDetailActivity.getTag(this.activity), " BILL_GET_SUCCESS");
      } else {
         BillDetailActivity.getHandler(this.activity).sendEmptyMessage(2);
      }

   }
}
