/*
 * Refund request logic. refundmentProduct serializes the product list to JSON under MyProduct,
 * adds the token, posts to the refund endpoint and returns the reply's RefundmentProductResp.
 * Failures return null and are shown through its own RefundHandler, so callers only need to check
 * for null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.convertcoupon.RefundmentProductResp;
import com.belbefen.jsonmodel.convertcoupon.RefundmentProductRespModel;
import com.belbefen.xip.store.domain.req.RefundmentProductReqBodyDataList;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.JsonUtil;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退款逻辑
 */
public final class RefundLogic {

    /**
     * 操作失败
     */
    private static final int  MSG_FAILED            = 1;

    private static final int  MSG_EMPTY             = 0;

    private String            TAG                   = "RefundmentLogic";

    /**
     * The handler is built during field initialisation, before the constructor sets context and
     * resources; it reads them only when a message arrives.
     */
    private Handler           handler               = new RefundHandler(this);
    
    Context                   context;

    Resources                 resources;

    String                    message;

    /**
     * 构造器
     * 
     * @param context
     */
    public RefundLogic(Context context) {
        super();
        this.context = context;
        resources = context.getResources();
    }

    /**
     * 申请退款
     * 
     * @param myProduct 退款的商品列表
     * @param token
     * @return 退款应答，失败时为null（已提示原因）
     */
    public RefundmentProductResp refundmentProduct(List<RefundmentProductReqBodyDataList> myProduct, String token) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("MyProduct", JsonUtil.toJsonStringByList(myProduct));
        map.put("token", token);
        RefundmentProductRespModel model = (RefundmentProductRespModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.refundProductUrl, map, 0, RefundmentProductRespModel.class);
        Log.d(TAG, "resp =" + model);
        if (model == null) {
            handler.sendEmptyMessage(MSG_EMPTY);
            return null;
        } else if (model.ret == Constant.REQTURN_CODE) {
            return model.data.RefundmentProductResp;
        } else {
            // message is set before MSG_FAILED is sent because the empty message carries no text.
            // RefundHandler then toasts this field, so a reply msg of "X" is shown as "X".
            message = model.msg;
            handler.sendEmptyMessage(MSG_FAILED);
            return null;
        }
    }
}
