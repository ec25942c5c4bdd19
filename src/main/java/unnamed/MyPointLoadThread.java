/*
 * Background thread that requests one page of the user's orders for the point list screen and
 * reports back through the activity's handler. The query arguments come from the activity's
 * paginator (current page and page size), its pay-order flag and its current filter. Converted
 * rows go into the activity's pending list, not the visible list, and the handler moves them over
 * later. Message 2 means rows were added, 3 means an empty page, and 1 means the request returned
 * null.
 */
package unnamed;

import com.belbefen.gouxiangle.business.order.domain.MyPointInfo;
import com.belbefen.gouxiangle.business.order.ui.MyPointActivity;
import com.belbefen.jsonmodel.order.MyOrderData;
import com.belbefen.jsonmodel.order.MyOrderDataDetail;

public final class MyPointLoadThread extends Thread
{

    /**
     * requestId is the page number at the time the thread was created. After the query it is
     * compared with the activity's current page number.
     */
    public MyPointLoadThread(MyPointActivity activity, int i)
    {
        this.activity = activity;
        requestId = i;
    }

    public final void run()
    {
        // The pay-order flag is sent as "1" or as an empty string. The last two arguments are
        // fixed at "0" and an empty string.
        MyOrderData data = MyPointActivity.getRequestHelper(activity).queryMyOrder((new StringBuilder()).append(MyPointActivity.getPaginator(activity).currentPage).toString(), (new StringBuilder()).append(MyPointActivity.getPaginator(activity).pageSize).toString(), MyPointActivity.isPayOrder(activity) ? "1" : "", MyPointActivity.getCurrentFilter(activity), "0", "");
        // results are only used if they belong to the page currently requested
        if (requestId != MyPointActivity.getPageNumber(activity))
        {
            return;
        }
        if (data != null)
        {
            if (data.order_list != null && data.order_list.length > 0)
            {
                // The total count is updated only when a page comes back with rows.
                MyPointActivity.getPaginator(activity).totalCount = data.order_count;
                // The pending list is cleared first, so it holds only this page's rows.
                MyPointActivity.getPendingList(activity).clear();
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
                    // The value is treated as seconds and multiplied into milliseconds for the
                    // formatter. The 1000L makes the product a long, so 1,400,000,000 becomes
                    // 1,400,000,000,000 without overflow.
                    long l = orderdetail.add_time * 1000L;
                    // The displayed time is the formatted date, a space, and then the hour and
                    // minute.
                    MyPointActivity.getPendingList(activity).add(new MyPointInfo(orderdetail.order_id, orderdetail.order_status, orderdetail.pay_status, (new StringBuilder()).append(TimeFormatter.formatDate(l)).append(" ").append(TimeFormatter.formatHourMinute(l)).toString(), orderdetail.goods_desc, orderdetail.seller_name, orderdetail.seller_logo, orderdetail.pay_fee, orderdetail.seller_id));
                    i++;
                } while (true);
                MyPointActivity.getHandler(activity).sendEmptyMessage(2);
                return;
            } else
            {
                MyPointActivity.getHandler(activity).sendEmptyMessage(3);
                return;
            }
        } else
        {
            MyPointActivity.getHandler(activity).sendEmptyMessage(1);
            return;
        }
    }

    final MyPointActivity activity;
    final int requestId;
}
