/*
 * Row-tap listener for the point-order list. It looks up the tapped order in the activity's order
 * list and starts one of two screens for a result, with request code 1. The screen it chooses
 * depends on the order's pay and order status.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.order.domain.MyPointInfo;
import com.belbefen.gouxiangle.business.order.ui.MyPointActivity;
import com.belbefen.gouxiangle.business.order.ui.PointOrderDetailActivity;
import com.belbefen.gouxiangle.business.pay.ui.StorePayMentActivity;

public final class MyPointItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    public MyPointItemClickListener(MyPointActivity activity)
    {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int i, long l)
    {
        // Positions at or past the size of the order list have no matching order, so the tap is
        // ignored and get(i) stays in range.
        if (i < MyPointActivity.getOrderList(activity).size())
        {
            // The tapped position is stored on the activity before either screen starts, so it is
            // already set when the request-code-1 result comes back.
            MyPointActivity.setCurrentPosition(activity, i);
            // Pay status 2 together with order status 4 is the only case that goes to the payment
            // screen, with the order id as "transactionId". Every other combination opens the
            // detail screen under "orderId". In both cases the id is turned into a string.
            if (((MyPointInfo)MyPointActivity.getOrderList(activity).get(i)).getPay_status() == 2 && ((MyPointInfo)MyPointActivity.getOrderList(activity).get(i)).getOrder_status() == 4)
            {
                Intent intent = new Intent(activity, StorePayMentActivity.class);
                intent.putExtra("transactionId", (new StringBuilder()).append(((MyPointInfo)MyPointActivity.getOrderList(activity).get(i)).getOrder_id()).toString());
                activity.startActivityForResult(intent, 1);
                return;
            } else
            {
                Intent intent = new Intent(activity, PointOrderDetailActivity.class);
                intent.putExtra("orderId", (new StringBuilder()).append(((MyPointInfo)MyPointActivity.getOrderList(activity).get(i)).getOrder_id()).toString());
                activity.startActivityForResult(intent, 1);
                return;
            }
        } else
        {
            return;
        }
    }

    final MyPointActivity activity;
}
