/*
 * Sends two transfer requests: one looks up the transfer product data from a credential, a product
 * list and a token, and the other confirms a finished transfer. Each builds a string map and calls
 * XmlInterfManager.sendRequestBackJson. A success ret equal to Constant.REQTURN_CODE returns the
 * payload or true. A null response posts MSG_HTTP_ERROR, and a failed ret stores the server text
 * in errorMsg and then posts MSG_FAIL to the shared ApplyCheckHandler, which reads errorMsg back
 * to build its toast.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.convertcoupon.TransferConfirmRespModel;
import com.belbefen.jsonmodel.purse.ProductTransferResp;
import com.belbefen.jsonmodel.purse.ProductTransferRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.JsonUtil;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ApplyCheckLogic extends BaseLogic {

    private static final String TAG = "ApplyCheckLogic";

    Context context;

    /**
     * These codes must match the case labels in ApplyCheckHandler.handleMessage: 0 for no
     * response, 1 for a server-side failure.
     */
    private final int MSG_HTTP_ERROR = 0;
    private final int MSG_FAIL = 1;

    /**
     * This field is written before MSG_FAIL is posted, but the handler reads it only when the
     * message is processed, so a second failure in between can overwrite the text first.
     */
    public String errorMsg;

    public ApplyCheckLogic(Context context) {
        super();
        this.context = context;
    }

    /**
     * Field initializers run before the constructor body, so the handler is bound to this
     * instance; it reads context only when handling a message, which happens after the constructor
     * has set it.
     */
    public Handler handler = new ApplyCheckHandler(this);

    /**
     * 查询转账操作需要的商品ID列表
     *
     * @param productCred 钱包转账凭证
     * @param productList 商品列表
     * @param token
     * @return
     */
    private ProductTransferResp queryProductTransfer(String productCred,
                                                List productList, String token) {
        Map<String,String> reqMap = new HashMap<>();
        reqMap.put("ProductCred", productCred);
        // The request map holds only strings, so the product list is sent as a single JSON string.
        reqMap.put("ProductList", JsonUtil.toJsonStringByList(productList));
        reqMap.put("token", token);

        ProductTransferRespModel resp = (ProductTransferRespModel) XmlInterfManager
                .sendRequestBackJson(AppConfig.productTransferUrl, reqMap, 0,
                        ProductTransferRespModel.class);
        Log.d(TAG, "resp =" + resp);
        if (resp == null) {
            handler.sendEmptyMessage(MSG_HTTP_ERROR);
            return null;
        } else if (resp.ret == Constant.REQTURN_CODE) {
            return resp.data.ProductTransferResp;
        } else {
            // Prefixing "" turns a null server msg into the text "null" rather than leaving
            // errorMsg null.
            errorMsg = "" + resp.msg;
            handler.sendEmptyMessage(MSG_FAIL);
            return null;
        }

    }

    /**
     * 转账操作完成后的信息确认
     *
     * @param transferID 操作标识
     * @param isTransfer
     * @param token
     * @return
     */
    private boolean confirmTransfer(String transferID, String isTransfer,
                           String token) {
        Map<String,String> reqMap = new HashMap<>();
        reqMap.put("TransferID", transferID);
        reqMap.put("IsTransfer", isTransfer);
        reqMap.put("token", token);

        TransferConfirmRespModel resp = (TransferConfirmRespModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.transferConfirmUrl, reqMap, 0,
                TransferConfirmRespModel.class);
        Log.e(TAG, "TransferConfirmRespModel resp =" + resp);

        if (resp == null) {
            handler.sendEmptyMessage(MSG_HTTP_ERROR);
            return false;
        } else if (resp.ret == Constant.REQTURN_CODE) {
            return true;
        } else {
            // Unlike queryProductTransfer, msg is stored unchanged here, so a null server msg
            // leaves errorMsg null.
            errorMsg = resp.msg;
            handler.sendEmptyMessage(MSG_FAIL);
            return false;
        }
    }
}
