/*
 * Product query logic that posts SellerNO, PageSize, PageIndex, Category and the login token to
 * the my-product endpoint and returns the reply's QryMyProductResp. Failures return null and are
 * reported through its MyProductHandler: code 0 when no reply is parsed, and code 1 when the reply
 * is rejected. The handler reads context and errorMessage back from this object.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.convertcoupon.QryMyProductResp;
import com.belbefen.jsonmodel.convertcoupon.QryMyProductRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 卡券查询
 */
public final class MyProductLogic extends BaseLogic {

    /**
     * 操作失败
     */
    private final int      MSG_FAILED  = 1;

    private final int      MSG_EMPTY   = 0;

    public String          errorMessage;
    public Context         context;

    private final static String TAG = "QryMyProductLogic";

    public MyProductLogic(Context context) {
        super();
        this.context = context;
    }

    /**
     * The handler is created before the constructor body assigns context. This is harmless because
     * the handler reads context only when it handles a message.
     */
    public Handler         handler     = new MyProductHandler(this);

    /**
     * 查询我的商品
     * 
     * @param sellerNo
     * @param pageSize
     * @param pageIndex
     * @param category
     * @return
     */
    private QryMyProductResp queryProducts(String sellerNo, String pageSize, String pageIndex, String category) {

        QryMyProductResp response = null;

        Map<String, String> paras = new HashMap<String, String>();
        paras.put("SellerNO", sellerNo);
        paras.put("PageSize", pageSize);
        paras.put("PageIndex", pageIndex);
        paras.put("Category", category);
        // 验证Token，判断用户是否已经登录
        paras.put("token", LoginManager.getToken(context));

        QryMyProductRespModel responseBean = (QryMyProductRespModel) XmlInterfManager.sendRequestBackJson(
            AppConfig.qryMyProductUrl, paras, 0, QryMyProductRespModel.class);
        Log.d(TAG, "QryMyProductRespModel" + responseBean);

        if (null == responseBean) {
            handler.sendEmptyMessage(MSG_EMPTY);
        } else {
            if (responseBean.ret != Constant.REQTURN_CODE) {
                // errorMessage is set before the message is sent. If the looked-up text is null,
                // the handler falls back to this raw text: a reply msg of "X" is then shown as
                // "X".
                errorMessage = responseBean.msg;
                handler.sendMessage(handler.obtainMessage(MSG_FAILED,
                    ReturnInfoUtil.lookupReturnInfo(errorMessage)));

            } else {
                response = responseBean.data.QryMyProductResp;
            }
        }

        return response;
    }
}
