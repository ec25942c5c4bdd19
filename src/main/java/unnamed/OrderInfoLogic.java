/*
 * Fetches one order's details from the server and reports failures through an OrderInfoHandler as
 * toasts. The order id is appended to the order URL, and fixed flags ask for discount, seller and
 * order-user information.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.pointorder.OrderData;
import com.belbefen.jsonmodel.pointorder.OrderModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取订单信息逻辑
 */
public class OrderInfoLogic extends BaseLogic {

    private final String TAG = OrderInfoLogic.class.getSimpleName();
    private final int MSG_FAILED = 0; // 请求失败
    private final int MSG_ERROR = 1; // 返回错误
    Context context;
    /**
     * Set before message 1 is sent so the toast shows the server's msg text.
     */
    String errorMessage = "";

    private Handler handler = new OrderInfoHandler(this);

    public OrderInfoLogic(Context context) {
        this.context = context;
    }

    /**
     * Returns null when there is no response. On a server error the model's data is still returned
     * after the error toast is queued, so a non-null result does not by itself mean success.
     */
    public final OrderData getOrderInfo(String orderId) {
        Map<String, String> map = new HashMap();
        map.put("token", LoginManager.getToken(context));
        map.put("is_discount", "1");
        map.put("is_seller_info", "1");
        map.put("is_push_order", "0");
        map.put("is_order_user", "1");
        OrderModel orderModel = (OrderModel) XmlInterfManager.sendRequestBackJson(AppConfig.orderBaseUrl + orderId, map, 0, OrderModel.class);
        OrderData orderData = null;
        if (orderModel == null) {
            Log.d(TAG, "获取订单信息的请求失败....");
            handler.sendEmptyMessage(MSG_FAILED);
        } else if (orderModel.ret == (Constant.REQTURN_CODE)) {
            Log.d(TAG, "获取订单信息的请求,返回成功....resp=" + orderModel.toString());
            orderData = orderModel.data;
        } else {
            Log.d(TAG, "获取订单信息的请求,返回失败....");
            errorMessage = orderModel.msg;
            handler.sendEmptyMessage(MSG_ERROR);
            orderData = orderModel.data;
        }
        return orderData;
    }

}
