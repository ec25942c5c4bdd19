/*
 * Holds the two server calls behind the payment list: buying goods, and fetching the payment list
 * of an existing order. Both route their failures to an OnlinePaymentHandler that toasts them.
 * Each call returns the response's data only when ret equals the success code. Otherwise it
 * returns null after sending message 0 for no response or 1 for a server error.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.pay.OnlineBuyData;
import com.belbefen.jsonmodel.pay.OnlineBuyModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线支付列表
 */
public final class OnlinePaymentLogic extends BaseLogic {

    private final String TAG = "OnlinePaymentListLogic";
    private final int MSG_FAILED = 0; // 请求失败
    private final int MSG_ERROR = 1; // 返回错误
    /**
     * Written before MSG_ERROR is sent so the handler's toast shows the server's msg; starts
     * empty.
     */
    public String errorMessage = "";
    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that constructs this logic.
     */
    public Handler handler = new OnlinePaymentHandler(this);
    public Context context;

    public OnlinePaymentLogic(Context context) {
        this.context = context;
    }

    /**
     * goods_ids takes the goodsId|number, comma-joined form that OnlinePaymentLoadThread builds;
     * the login token from LoginManager is added to the three arguments.
     */
    private OnlineBuyData requestOnlineBuy(String UserToken, String SellerNo,
                                           String goods_ids) {
        Map<String, String> map = new HashMap();
        map.put("UserToken", UserToken);
        map.put("SellerNo", SellerNo);
        map.put("goods_ids", goods_ids);
        map.put("token", LoginManager.getToken(context));
        OnlineBuyModel buyModel = (OnlineBuyModel) XmlInterfManager.sendRequestBackJson(AppConfig.onlineBuyUrl, map, 1, OnlineBuyModel.class);
        Log.e("OnlinePaymentListLogic", "OnlineBuyModel resp=" + buyModel);
        OnlineBuyData onlineBuyData = null;
        if (buyModel == null) {
            Log.d(TAG, "购买商品的请求失败....");
            handler.sendEmptyMessage(MSG_FAILED);
        } else if (buyModel.ret == (Constant.REQTURN_CODE)) {
            onlineBuyData = buyModel.data;
        } else {
            Log.d(TAG, "购买商品的请求,返回失败....");
            errorMessage = buyModel.msg;
            handler.sendEmptyMessage(MSG_ERROR);
        }
        return onlineBuyData;
    }

    /**
     * Posts to confirmPayUrl with the order id and is_discount flag; the context parameter, not
     * the field, supplies the login token.
     */
    private OnlineBuyData requestPaymentList(String authToken, String orderId, String is_discount, Context context) {
        Map<String, String> map = new HashMap();
        map.put("UserToken", authToken);
        map.put("orderId", orderId);
        map.put("token", LoginManager.getToken(context));
        map.put("is_discount", is_discount);
        OnlineBuyModel buyModel = (OnlineBuyModel) XmlInterfManager.sendRequestBackJson(AppConfig.confirmPayUrl, map, 1, OnlineBuyModel.class);
        Log.e("OnlinePaymentListLogic", "OnlineBuyModel resp=" + buyModel);

        OnlineBuyData onlineBuyData = null;
        if (buyModel == null) {
            Log.d(TAG, "获取支付列表失败....");
            handler.sendEmptyMessage(MSG_FAILED);
        } else if (buyModel.ret == (Constant.REQTURN_CODE)) {
            onlineBuyData = buyModel.data;
        } else {
            Log.d(TAG, "获取支付列表,返回失败....");
            errorMessage = buyModel.msg;
            handler.sendEmptyMessage(MSG_ERROR);
        }
        return onlineBuyData;
    }

}
