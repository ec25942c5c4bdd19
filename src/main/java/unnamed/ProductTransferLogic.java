/*
 * Posts a transfer request built from a credential, a product list and a token, and returns the
 * ProductTransferResp body. The product array is serialized by JsonUtil under the ProductList key
 * before the synchronous XmlInterfManager call. Failures also reach ProductTransferHandler. Code 0
 * is posted when no response came back. MSG_FAIL is posted with looked-up return info when the
 * code is not success.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.purse.ProductTransferReqBodyDataList;
import com.belbefen.jsonmodel.purse.ProductTransferResp;
import com.belbefen.jsonmodel.purse.ProductTransferRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.JsonUtil;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分转赠
 */
public final class ProductTransferLogic extends BaseLogic {

	private static final String TAG = "ProductTransferLogic";	// 类标识
	/**
	 * The handler is created while the object is built, so it binds to the looper of the
	 * constructing thread.
	 */
	private Handler handler = new ProductTransferHandler(this);
    private static final int MSG_FAIL = 1;
    // 变量
    Context context;
    /**
     * Package-private so that ProductTransferHandler can read context, resources and errorMessage
     * directly.
     */
    Resources resources;
    String errorMessage;
    
    /**
     * The constructor is private, so only code inside this class can create instances.
     */
    private ProductTransferLogic(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }
    
    /**
     * 积分转赠请求
     * 
     * @param productCred
     * @param productList
     * @param token
     * 
     * @return ProductTransferResp
     */
    private ProductTransferResp requestProductTransfer(final String productCred, final ProductTransferReqBodyDataList[] productList, String token) {
        // 积分转赠应答
        ProductTransferResp resp = null;
    
        // map.put
        Map map = new HashMap();
        map.put("ProductCred", productCred);
        map.put("ProductList", JsonUtil.toJsonString(productList, "ProductList"));
        map.put("token", token);
        ProductTransferRespModel productTransferRespModel = (ProductTransferRespModel) XmlInterfManager.sendRequestBackJson(AppConfig.productTransferUrl, map, 0, ProductTransferRespModel.class);
        if(productTransferRespModel == null) {
            Log.d(TAG, "ProductTransferReq request fail...");
            this.handler.sendEmptyMessage(0);
        } else if (productTransferRespModel.ret == Constant.REQTURN_CODE) {
            // 返回码正确，获取实体
            resp = productTransferRespModel.data.ProductTransferResp;
        } else {
            Log.d(TAG, "ProductTransferReq response fail...returnCode=" + productTransferRespModel.ret);
            // The return code becomes text, for example ret 1005 becomes "1005". That text is both
            // the lookup key and the handler's fallback when the lookup yields no obj.
            this.errorMessage = "" + productTransferRespModel.ret;
            this.handler.sendMessage(this.handler.obtainMessage(MSG_FAIL, ReturnInfoUtil.lookupReturnInfo(errorMessage)));
            // On a failure code the body is still returned when data is present, so a non-null
            // result alone does not mean success.
            if (productTransferRespModel.data != null) {
                resp = productTransferRespModel.data.ProductTransferResp;
            }
        }
        return resp;
    }

}
