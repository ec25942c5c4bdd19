/*
 * Sends order requests to two endpoints and returns the server's OrderCreateData, or null on
 * failure. createOrder posts the caller's order fields plus fixed flags, while submitOrder posts
 * one JSON string to a seller-specific URL; both report failure by posting message 0 or 1 to a
 * CreateOrderLogicHandler, which toasts using errorMsg and context.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.pointorder.OrderCreateData;
import com.belbefen.jsonmodel.pointorder.OrderCreateModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class CreateOrderLogic extends BaseLogic{
    private final String tag = "CreateOrderLogic";
    public Handler handler;

    /**
     * Must equal the literal case labels in CreateOrderLogicHandler.handleMessage.
     */
    private final int httpErrorWhat = 0;
    private final int failWhat = 1;
    public String errorMsg = "";
    Context context;

    public CreateOrderLogic(Context context) {
        this.handler = new CreateOrderLogicHandler(this);
        this.context = context;
    }

    /**
     * 下单
     */
    public final OrderCreateData createOrder(String tag_info,String is_in_store,
          String goods_ids, String postscript,String person_num,String goods_attr_json,String user_token) {
        // Null for no response or a failing ret; on success it is whatever resp.data holds, so
        // callers must still null-check.
        OrderCreateData ret = null;
        Map<String, String> params = new HashMap<String, String>();
        params.put("goods_ids", goods_ids);
        params.put("postscript", postscript);
        params.put("person_num", person_num);
        params.put("tag_info", tag_info);
        params.put("is_in_store",is_in_store);
        params.put("goods_attr_json",goods_attr_json);
        // The token is taken from the caller here, not from LoginManager.
        params.put("user_token",user_token);
        // These two fixed flags are added to every createOrder call and callers cannot override
        // them.
        params.put("is_push_order", "0");
        params.put("is_order_user", "1");

        // This call passes 1 as the third argument where submitOrder passes 0.
        OrderCreateModel resp = (OrderCreateModel) XmlInterfManager.sendRequestBackJson(AppConfig.createOrderUrl, params,
                1, OrderCreateModel.class);
        if (resp == null) {
            Log.d(tag, "下单的请求失败....");
            handler.sendEmptyMessage(httpErrorWhat);
        } else if (resp.ret == Constant.REQTURN_CODE) {
            Log.d(tag, "下单的请求,返回成功....resp=" + resp.toString());
            ret = resp.data;
        } else {
            Log.d(tag, "下单的请求,返回失败....");
            errorMsg = resp.msg;
            handler.sendEmptyMessage(failWhat);
        }
        return ret;
    }

    /**
     * 提交订单
     */
    private OrderCreateData submitOrder(String detail_json,String seller_id) {
        OrderCreateData ret = null;
        Map<String, String> params = new HashMap<String, String>();
        // detail_json is sent under the tag_info key, and seller_id is appended to the URL with no
        // separator added.
        params.put("tag_info", detail_json);

        OrderCreateModel resp = (OrderCreateModel) XmlInterfManager.sendRequestBackJson(AppConfig.o2oOrderUrl + seller_id, params,
                0, OrderCreateModel.class);
        if (resp == null) {
            Log.d(tag, "submitOrder请求失败....");
            handler.sendEmptyMessage(httpErrorWhat);
        } else if (resp.ret == Constant.REQTURN_CODE) {
            Log.d(tag, "submitOrder请求,返回成功....resp=" + resp.toString());
            ret = resp.data;
        } else {
            Log.d(tag, "submitOrder请求,返回失败....");
            errorMsg = resp.msg;
            handler.sendEmptyMessage(failWhat);
        }
        return ret;
    }

}
