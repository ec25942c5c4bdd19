/*
 * Background thread that loads one order by the activity's order id and builds the row maps for
 * its goods list. For a non-null response it stores the order info and seller info on the
 * activity. For each goods item it adds a map with name, price, quantity and description, adds the
 * quantity to the activity's running count, and then posts 1. A null response posts 2. Extra fee
 * and discount rows depend on the order status and are added only when the goods array is present.
 */
package unnamed;

import com.belbefen.gouxiangle.business.order.ui.PointOrderDetailActivity;
import com.belbefen.jsonmodel.pointorder.OrderData;
import com.belbefen.jsonmodel.pointorder.OrderGoodsDetail;

import java.util.HashMap;
import java.util.Map;

public final class PointOrderDetailLoadThread extends Thread
{

    public PointOrderDetailLoadThread(PointOrderDetailActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        OrderData data = PointOrderDetailActivity.getOrderDataLoader(activity).getOrderInfo(PointOrderDetailActivity.getOrderId(activity));
        if (data != null)
        {
            // Stored before the loop because the status checks after it read the order detail back
            // from the activity.
            PointOrderDetailActivity.setOrderDetail(activity, data.order_info);
            PointOrderDetailActivity.setSellerInfo(activity, data.seller_info);
            if (data.order_goods != null)
            {
                OrderGoodsDetail aordergoodsdetail[] = data.order_goods;
                int j = aordergoodsdetail.length;
                int i = 0;
                do
                {
                    if (i >= j)
                    {
                        break;
                    }
                    OrderGoodsDetail goods = aordergoodsdetail[i];
                    // The count accumulates across all items, for example 2 + 3 gives 5.
                    PointOrderDetailActivity.addGoodsCount(activity, goods.goods_number);
                    Map map = new HashMap();
                    map.put("goodsName", goods.goods_name);
                    // The market price arrives as a string and is parsed to a float before
                    // formatting. A null or non-numeric value throws, which ends the thread before
                    // any message is posted.
                    map.put("goodsPrice", (new StringBuilder()).append("\uFFE5").append(MoneyUtil.formatAmount(Float.parseFloat(goods.market_price))).toString());
                    map.put("goodsNumber", (new StringBuilder()).append(goods.goods_number).toString());
                    // Commas in the attribute text become spaces, so "red,XL" becomes "red XL". A
                    // null or empty attribute becomes an empty description.
                    if (goods.goods_attr != null && !"".equals(goods.goods_attr))
                    {
                        map.put("goodsDesc", goods.goods_attr.replace(",", " "));
                    } else
                    {
                        map.put("goodsDesc", "");
                    }
                    PointOrderDetailActivity.getGoodsList(activity).add(map);
                    i++;
                } while (true);
                // extra row for the service fee
                if (PointOrderDetailActivity.getOrderDetail(activity).order_status > 1)
                {
                    // Uses the same four keys as the goods rows, with an empty quantity and
                    // description, so the list binds it like any other row.
                    Map map1 = new HashMap();
                    map1.put("goodsName", "\u670D\u52A1\u8D39");
                    map1.put("goodsPrice", (new StringBuilder()).append("\uFFE5").append(MoneyUtil.formatAmount(Float.parseFloat(PointOrderDetailActivity.getOrderDetail(activity).service_fee))).toString());
                    map1.put("goodsNumber", "");
                    map1.put("goodsDesc", "");
                    PointOrderDetailActivity.getGoodsList(activity).add(map1);
                }
                // extra row for the discount
                if (PointOrderDetailActivity.getOrderDetail(activity).order_status > 2)
                {
                    // Status 3 or higher gets both extra rows, while status 2 gets only the fee
                    // row.
                    Map map2 = new HashMap();
                    map2.put("goodsName", "\u4F18\u60E0\u91D1\u989D");
                    map2.put("goodsPrice", (new StringBuilder()).append("\uFFE5").append(MoneyUtil.formatAmount(Float.parseFloat(PointOrderDetailActivity.getOrderDetail(activity).discount))).toString());
                    map2.put("goodsNumber", "");
                    map2.put("goodsDesc", "");
                    PointOrderDetailActivity.getGoodsList(activity).add(map2);
                }
            }
            // Success is posted even when the goods array was null, in which case the goods list
            // gets no new rows.
            PointOrderDetailActivity.getHandler(activity).sendEmptyMessage(1);
            return;
        } else
        {
            PointOrderDetailActivity.getHandler(activity).sendEmptyMessage(2);
            return;
        }
    }

    final PointOrderDetailActivity activity;
}
