/*
 * Background thread that fetches the next page of bills for the list screen. Each returned bill
 * becomes a BillInfo appended to the full bill list, and also a row map of name, date, money and
 * state appended to the pending list. The pending list is cleared first, so it holds only the
 * newest page. It posts message 1 after any response and message 2 after a null one.
 */
package unnamed;

import com.belbefen.gouxiangle.business.bill.domain.BillInfo;
import com.belbefen.gouxiangle.business.bill.ui.ListBillActivity;
import com.belbefen.jsonmodel.bill.BleElectBillDetail;
import com.belbefen.jsonmodel.bill.BleElectBillResp;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ListBillLoader extends Thread {
   final ListBillActivity activity;
   final String token;

   public ListBillLoader(ListBillActivity activity, String token) {
      this.activity = activity;
      this.token = token;
   }

   @Override
   public final void run() {
      // The page index sent is the count of bills already held, such as "20" after two pages of
      // 10; the order number is left empty.
      BleElectBillResp resp = ListBillActivity.getLoadingHelper(this.activity)
            .queryElectBill("", "" + ListBillActivity.getBillList(this.activity).size(), "" + ListBillActivity.getPageInfo(this.activity).pageSize, this.token);
      if(resp != null) {
         // A TotalCount that is not a decimal integer throws NumberFormatException out of run, and
         // no message is posted.
         ListBillActivity.getPageInfo(this.activity).totalCount = Integer.parseInt(resp.TotalCount);
         if(resp.BillList != null) {
            ListBillActivity.getPendingList(this.activity).clear();
            List rows = new ArrayList();

            for(BleElectBillDetail detail : resp.BillList) {
               BillInfo billInfo = BillInfo.getBillInfo(detail);
               Map row = new HashMap();
               row.put("username", billInfo.getGoodsName());
               row.put("date", billInfo.getUpdateTime());
               row.put("money", "\uffe5" + billInfo.getAmounPayable());
               row.put("state", "\u4ea4\u6613\u6210\u529f");
               rows.add(row);
               Log.e(ListBillActivity.getTag(this.activity), "map = " + row);
               ListBillActivity.getBillList(this.activity).add(billInfo);
            }

            ListBillActivity.getPendingList(this.activity).addAll(rows);
         }

         ListBillActivity.getHandler(this.activity).sendEmptyMessage(1);
      } else {
         ListBillActivity.getHandler(this.activity).sendEmptyMessage(2);
      }

   }
}
