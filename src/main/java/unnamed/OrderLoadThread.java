/*
 * Loads an order on a background thread and fills the StorePayMentActivity's goods list, then
 * signals the activity through its handler. Message 1 means the list is ready and includes a final
 * service-fee row. Message 2 means the order was missing, an item was unusable or an exception
 * occurred.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.pay.ui.StorePayMentActivity;
import com.belbefen.jsonmodel.pointorder.OrderData;
import com.belbefen.jsonmodel.pointorder.OrderGoodsDetail;

import java.util.ArrayList;

public final class OrderLoadThread extends Thread {
  final StorePayMentActivity activity;
  final String orderNo;

  public OrderLoadThread(StorePayMentActivity paramStorePayMentActivity, String paramString)
  {
    this.activity = paramStorePayMentActivity;
    this.orderNo = paramString;
  }

  @Override
  public final void run()
  {
    // The order request runs before the try block, so an exception from getOrderInfo is not turned
    // into message 2.
    OrderData localOrderData = StorePayMentActivity.getOrderRequest(this.activity).getOrderInfo(this.orderNo);
    try
    {
      if (StorePayMentActivity.getGoodsList(this.activity) == null)
      {
        // The list is created only when absent and is never cleared here, so running the thread
        // again appends to what an earlier run left.
        StorePayMentActivity.setGoodsList(this.activity, new ArrayList());
      }
      if (localOrderData == null) {
        StorePayMentActivity.getHandler(this.activity).sendEmptyMessage(2);
        return;
      }
      Log.d(this.activity.tag, "amount=" + localOrderData.order_info.order_amount);
      StorePayMentActivity.setOrderDetail(this.activity, localOrderData.order_info);
      StorePayMentActivity.setDiscountInfo(this.activity, localOrderData.discount);
      for (OrderGoodsDetail localOrderGoodsDetail : localOrderData.order_goods) {
        String s = "" + localOrderGoodsDetail.order_id;
        // An item whose order_id renders as empty text aborts with message 2, leaving the items
        // added before it in the list.
        if (s.equals("") || s == null) {
          StorePayMentActivity.getHandler(this.activity).sendEmptyMessage(2);
          return;
        }
        StorePayMentActivity.getGoodsList(this.activity).add(localOrderGoodsDetail);
      }
      // the service fee is appended to the list as an extra pseudo item
      OrderGoodsDetail serviceFeeDetail = new OrderGoodsDetail();
      serviceFeeDetail.goods_name = "服务费";
      serviceFeeDetail.goods_price = StorePayMentActivity.getOrderDetail(this.activity).service_fee;
      serviceFeeDetail.goods_id = -1;
      StorePayMentActivity.getGoodsList(this.activity).add(serviceFeeDetail);
      StorePayMentActivity.getHandler(this.activity).sendEmptyMessage(1);
    }
    catch (Exception localException) {
      localException.printStackTrace();
      StorePayMentActivity.getHandler(this.activity).sendEmptyMessage(2);
    }
  }
}
