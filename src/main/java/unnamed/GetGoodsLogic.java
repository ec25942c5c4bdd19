/*
 * Asks the server to hand out goods for an order and reports the outcome as a boolean. The request
 * carries tag_info, order_id and the login token; on failure it returns false and posts message 0
 * or 1 to a GetGoodsLogicHandler, which toasts using context and errorMsg.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.base.RespJsonModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class GetGoodsLogic extends BaseLogic {
    private final String tag = "GetGoodsLogic";
    private Handler handler;

    /**
     * Must match the case labels in GetGoodsLogicHandler.handleMessage.
     */
    private final int httpErrorWhat = 0;
    private final int failWhat = 1;
    String errorMsg = "";
    Context context;

    private GetGoodsLogic(Context context) {
        this.handler = new GetGoodsLogicHandler(this);
        this.context = context;
    }

    /**
     * 领取商品
     */
    private boolean receiveGoods(String tag_info,String order_id) {
        // Only a response whose ret equals Constant.REQTURN_CODE turns this true; nothing else in
        // the response body is read.
        boolean success = false;
        Map<String, String> params = new HashMap<String, String>();
        params.put("tag_info", tag_info);
        params.put("order_id", order_id);
        params.put("token", LoginManager.getToken(context));

        RespJsonModel resp = (RespJsonModel) XmlInterfManager.sendRequestBackJson(AppConfig.obtainVoucherUrl, params,
                1, RespJsonModel.class);
        if (resp == null) {
            Log.d(tag, "领取商品的请求失败....");
            handler.sendEmptyMessage(httpErrorWhat);
        } else if (resp.ret == Constant.REQTURN_CODE) {
            Log.d(tag, "领取商品的请求,返回成功....resp=" + resp.toString());
            success = true;
        } else {
            Log.d(tag, "领取商品的请求,返回失败....");
            errorMsg = resp.msg;
            handler.sendEmptyMessage(failWhat);
        }
        return success;
    }

}
