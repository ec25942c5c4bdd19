/*
 * Opens the bill detail screen for a tapped row, passing the matching BillInfo as the Serializable
 * extra "billInfo".
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.bill.ui.BillDetailActivity;
import com.belbefen.gouxiangle.business.bill.ui.ListBillActivity;

import java.io.Serializable;

public final class ListBillItemClickListener implements AdapterView.OnItemClickListener {
   final ListBillActivity activity;

   public ListBillItemClickListener(ListBillActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // Positions not below the bill list size are ignored so get stays in range; with 10 bills, a
      // tap at position 10 opens nothing.
      if(position < ListBillActivity.getBillList(this.activity).size()) {
         Intent intent = new Intent(this.activity, BillDetailActivity.class);
         intent.putExtra("billInfo", (Serializable)ListBillActivity.getBillList(this.activity).get(position));
         this.activity.startActivity(intent);
      }

   }
}
