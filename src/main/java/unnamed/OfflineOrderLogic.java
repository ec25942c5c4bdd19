/*
 * Wraps three offline-order requests: deleting an order record, checking a user id, and querying
 * an order by id. deleteOrder and queryOrder report failure by posting message 0 or 1 to an
 * OfflineOrderLogicHandler, which toasts using errorMsg and context, while verifyUser fails
 * silently and just returns false.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.base.JsonModel;
import com.belbefen.jsonmodel.pointorder.OrderCreateData;
import com.belbefen.jsonmodel.pointorder.OrderCreateModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public class OfflineOrderLogic extends BaseLogic {
    /**
     * Derived from OfflineOrderLogic.class itself, so a subclass instance still logs under
     * OfflineOrderLogic.
     */
    private final String tag = OfflineOrderLogic.class.getSimpleName();

    /**
     * Must match the case labels in OfflineOrderLogicHandler.handleMessage.
     */
    private final int httpErrorWhat = 0;
    private final int failWhat = 1;
    String errorMsg = "";
    Context context;
    private Handler handler;

    public OfflineOrderLogic(Context context){
        this.handler = new OfflineOrderLogicHandler(this);
        this.context = context;
    }

    /**
     * 删除点单
     *
     * @param rec_id        记录id
     * @param order_id      订单id
     */
    public final boolean deleteOrder(String rec_id, String order_id) {
        // True only when the server answers with ret equal to Constant.REQTURN_CODE; both failure
        // branches leave it false.
        boolean success = false;
        Map<String, String> params = new HashMap<String, String>();
        params.put("rec_id", rec_id);
        params.put("order_id", order_id);

        JsonModel resp = (JsonModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.deleteOrderRecordUrl, params,
                0, JsonModel.class);
        if (resp == null) {
            Log.d(tag, "删除点单请求失败....");
            handler.sendEmptyMessage(httpErrorWhat);
        } else if (resp.ret == Constant.REQTURN_CODE) {
            Log.d(tag, "删除点单点单请求,返回成功....resp=" + resp.toString());
            success = true;
        } else {
            Log.d(tag, "删除点单点单请求,返回失败....");
            errorMsg = resp.msg;
            handler.sendEmptyMessage(failWhat);
        }
        return success;
    }

    public final boolean verifyUser(String uid) {
        // No token is sent and no handler message is posted, so a missing response and a rejected
        // uid both just return false.
        boolean success = false;
        Map params = new HashMap<String, String>();
        params.put("uid", uid);
        JsonModel jsonRet = (JsonModel) XmlInterfManager.sendRequestBackJson(AppConfig.activityPushAlertUrl,
                params, 0, JsonModel.class);
        // String concatenation logs resp=null when there was no response.
        Log.d(tag, "resp=" + jsonRet);
        if (jsonRet != null && jsonRet.ret == Constant.REQTURN_CODE) {
            success = true;
        }
        return success;
    }

    /**
     * 线下通知服务员点单
     */
    public final OrderCreateData queryOrder(String order_id) {
        OrderCreateData ret = null;
        // Left empty: the order id travels only in the URL, appended to orderNotificationUrl.
        Map<String, String> params = new HashMap<String, String>();

        OrderCreateModel resp = (OrderCreateModel) XmlInterfManager.sendRequestBackJson(AppConfig.orderNotificationUrl+order_id, params,
                0, OrderCreateModel.class);
        if (resp == null) {
            Log.d(tag, "线下通知服务员点单请求失败....");
            handler.sendEmptyMessage(httpErrorWhat);
        } else if (resp.ret == Constant.REQTURN_CODE) {
            Log.d(tag, "线下通知服务员点单请求,返回成功....resp=" + resp.toString());
                ret = resp.data;
        } else {
            Log.d(tag, "线下通知服务员点单请求,返回失败....");
            errorMsg = resp.msg;
            handler.sendEmptyMessage(failWhat);
        }
        return ret;
    }
}
