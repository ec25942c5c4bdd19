/*
 * Background thread that requests the current page of orders for the activity's seller id and
 * reports the result through the activity's handler, with no check for a newer request. Each
 * returned order becomes an order info in the pending list. Message 2 means rows, 3 means an empty
 * page, and 1 means a null response.
 */
package unnamed;

import com.belbefen.gouxiangle.business.order.domain.MyPointInfo;
import com.belbefen.gouxiangle.business.order.ui.PayPointActivity;
import com.belbefen.jsonmodel.order.MyOrderData;
import com.belbefen.jsonmodel.order.MyOrderDataDetail;

public final class PayPointLoadThread extends Thread
{

    public PayPointLoadThread(PayPointActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        // The page and size come from the activity's page counter. The third and fourth arguments
        // are empty, the fifth is fixed at "1" and the sixth is the seller id.
        MyOrderData data = PayPointActivity.getDataLoader(activity).queryMyOrder((new StringBuilder()).append(PayPointActivity.getPageCounter(activity).currentPage).toString(), (new StringBuilder()).append(PayPointActivity.getPageCounter(activity).pageSize).toString(), "", "", "1", PayPointActivity.getSellerId(activity));
        if (data != null)
        {
            if (data.order_list != null && data.order_list.length > 0)
            {
                // The total is updated and the pending list cleared only when rows came back, so
                // an empty or failed page leaves both unchanged.
                PayPointActivity.getPageCounter(activity).totalCount = data.order_count;
                PayPointActivity.getPendingList(activity).clear();
                MyOrderDataDetail aorderdetail[] = data.order_list;
                int j = aorderdetail.length;
                int i = 0;
                do
                {
                    if (i >= j)
                    {
                        break;
                    }
                    MyOrderDataDetail orderdetail = aorderdetail[i];
                    // Seconds are multiplied by 1000L into a long of milliseconds, for example
                    // 1,400,000,000 becomes 1,400,000,000,000.
                    long l = orderdetail.add_time * 1000L;
                    PayPointActivity.getPendingList(activity).add(new MyPointInfo(orderdetail.order_id, orderdetail.order_status, orderdetail.pay_status, (new StringBuilder()).append(TimeFormatter.formatDate(l)).append(" ").append(TimeFormatter.formatHourMinute(l)).toString(), orderdetail.goods_desc, orderdetail.seller_name, orderdetail.seller_logo, orderdetail.pay_fee, orderdetail.seller_id));
                    i++;
                } while (true);
                // The message is sent only after all rows are added to the pending list.
                PayPointActivity.getHandler(activity).sendEmptyMessage(2);
                return;
            } else
            {
                PayPointActivity.getHandler(activity).sendEmptyMessage(3);
                return;
            }
        } else
        {
            PayPointActivity.getHandler(activity).sendEmptyMessage(1);
            return;
        }
    }

    final PayPointActivity activity;
}
