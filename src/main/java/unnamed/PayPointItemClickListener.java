/*
 * Row-tap listener for the screen that lists orders awaiting payment. It reads the tapped order
 * from the activity's point list and starts either the payment screen or the detail screen for a
 * result, with request code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.order.domain.MyPointInfo;
import com.belbefen.gouxiangle.business.order.ui.PayPointActivity;
import com.belbefen.gouxiangle.business.order.ui.PointOrderDetailActivity;
import com.belbefen.gouxiangle.business.pay.ui.StorePayMentActivity;

public final class PayPointItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    public PayPointItemClickListener(PayPointActivity activity)
    {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int i, long l)
    {
        // Positions at or past the list size have no order behind them and are ignored, which
        // keeps get(i) in range.
        if (i < PayPointActivity.getPointList(activity).size())
        {
            PayPointActivity.setPosition(activity, i);
            // Pay status 2 together with order status 4 goes to payment, with the order id as
            // "transactionId". Any other case opens the detail screen with "orderId".
            if (((MyPointInfo)PayPointActivity.getPointList(activity).get(i)).getPay_status() == 2 && ((MyPointInfo)PayPointActivity.getPointList(activity).get(i)).getOrder_status() == 4)
            {
                Intent intent = new Intent(activity, StorePayMentActivity.class);
                intent.putExtra("transactionId", (new StringBuilder()).append(((MyPointInfo)PayPointActivity.getPointList(activity).get(i)).getOrder_id()).toString());
                activity.startActivityForResult(intent, 1);
                return;
            } else
            {
                Intent intent = new Intent(activity, PointOrderDetailActivity.class);
                intent.putExtra("orderId", (new StringBuilder()).append(((MyPointInfo)PayPointActivity.getPointList(activity).get(i)).getOrder_id()).toString());
                // Unlike the point list screen, this one also passes the activity's tag info to
                // the detail screen.
                intent.putExtra("tagInfo", PayPointActivity.getTagInfo(activity));
                activity.startActivityForResult(intent, 1);
                return;
            }
        } else
        {
            return;
        }
    }

    final PayPointActivity activity;
}
