/*
 * Queries one order's consumption details by OrderID and token. A null response posts an empty
 * code 0, and a success ret returns resp.data.QryCredConsumeEventResp. A failed ret stores
 * resp.msg in errorMsg, posts code 1 (the MSG_SUCCESS constant) with
 * ReturnInfoUtil.lookupReturnInfo's text as obj, and still returns the nested response.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.convertcoupon.QryCredConsumeEventResp;
import com.belbefen.jsonmodel.convertcoupon.QryCredConsumeEventRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询支付流水的具体信息
 */
public final class QryCredConsumeEventLogic extends BaseLogic {

    private static final String TAG = "QryCredConsumeEventLogic";

    Context context;
    Resources resources;

    public String errorMsg;

    private static final int MSG_SUCCESS = 1;

    public QryCredConsumeEventLogic(Context ctx) {
        this.context = ctx;
        // resources is read once, here, from the given context.
        resources = context.getResources();
    }

    /**
     * A MyProductLogicHandler is built with this instance, and both posts in queryCredConsumeEvent
     * go to it.
     */
    public Handler handler = new MyProductLogicHandler(this);

    /**
     * 查询订单的具体消费信息
     *
     * @param orderId 订购单的唯一标识
     * @param token   用户唯一标识
     * @return
     */
    private QryCredConsumeEventResp queryCredConsumeEvent(String orderId,
                                                          String token) {

        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("OrderID", orderId);
        reqMap.put("token", token);
        QryCredConsumeEventRespModel resp = (QryCredConsumeEventRespModel) XmlInterfManager
                .sendRequestBackJson(AppConfig.qryCredConsumeEventUrl, reqMap,
                        0, QryCredConsumeEventRespModel.class);

        Log.d(TAG, "resp=" + resp);

        if (resp == null) {
            Log.d(TAG, "QryCredConsumeEventReq request fail...");
            handler.sendEmptyMessage(0);
            return null;
        } else if (resp.ret == Constant.REQTURN_CODE) {
            return resp.data.QryCredConsumeEventResp;
        } else {

            errorMsg = resp.msg;
            // The looked-up text travels as the message's obj, while the null-response branch
            // sends an empty message.
            handler.sendMessage(handler.obtainMessage(MSG_SUCCESS,
                    ReturnInfoUtil.lookupReturnInfo(errorMsg)));
            // Unlike the null-response branch, a failed ret still returns the nested response, so
            // a non-null result alone does not mean success.
            return resp.data.QryCredConsumeEventResp;
        }
    }


}
