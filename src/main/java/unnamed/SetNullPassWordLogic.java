/*
 * Reads and updates the trade verification settings on the server. queryTradeSecurity posts the
 * token and returns the QryTradeSecurityResp body on success. setTradeSecurity posts an amount, a
 * type list, an action and the token, and returns true only on success. Both report failures to
 * SetNullPassWordHandler. Code 0 is posted when no response came back. MSG_FAIL is posted after
 * the server's msg is stored in errorMessage.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.purse.QryTradeSecurityResp;
import com.belbefen.jsonmodel.purse.QryTradeSecurityRespModel;
import com.belbefen.jsonmodel.purse.SetTradeSecurityRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.JsonUtil;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询交易验证状态
 */
public final class SetNullPassWordLogic extends BaseLogic {

    private static final String TAG = "SetNullPassWordLogic";   // 类标识

	Context context;
	Resources resources;
	/**
	 * Public and created during construction, so it binds to the looper of the constructing
	 * thread.
	 */
	public Handler handler = new SetNullPassWordHandler(this);
	private static final int MSG_FAIL = 1;
	/**
	 * Holds the server's msg text, not the return code. The handler shows it because MSG_FAIL
	 * carries no obj here.
	 */
	public String errorMessage;
    
    /*
     * 构造函数
     */
    public SetNullPassWordLogic(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }
    
    /**
     * 查询交易验证状态
     * 
     * @param token
     * 
     * @return
     */
    private QryTradeSecurityResp queryTradeSecurity(String token) {
        QryTradeSecurityResp resp = null;
        
        // map.put
        Map map = new HashMap();
        map.put("token", token);
        QryTradeSecurityRespModel qryTradeSecurityRespModel = (QryTradeSecurityRespModel) XmlInterfManager.sendRequestBackJson(AppConfig.qryTradeSecurityUrl, map, 0, QryTradeSecurityRespModel.class);
        Log.d(TAG, "SetTradeSecurityReq resp=" + qryTradeSecurityRespModel);
        if(qryTradeSecurityRespModel == null) {
            Log.d(TAG, "SetTradeSecurityReq request fail...");
            this.handler.sendEmptyMessage(0);
        } else if (qryTradeSecurityRespModel.ret == Constant.REQTURN_CODE) {
        	// Success returns the inner resp field as it came; null comes back on either failure
        	// path.
        	resp = qryTradeSecurityRespModel.data.QryTradeSecurityResp;
        } else {
            Log.d(TAG, "SetTradeSecurityReq response fail...returnCode=" + qryTradeSecurityRespModel.ret);
            this.errorMessage = qryTradeSecurityRespModel.msg;
            this.handler.sendEmptyMessage(MSG_FAIL);
        }
        return resp;
    }
    
    /**
     * 设置交易验证
     * @param securityAmount
     * @param type
     * @param action
     * @param token
     * @return
     */
    private boolean setTradeSecurity(final String securityAmount, final String[] type, final String action, String token) {
    	boolean ret = false;
        // The array is serialized under the key "type", and only the value part is kept for the
        // request.
        String str = JsonUtil.toJsonString(type, "type");
        // Keeps the text after the first colon and drops the final character. If str were
        // {"type":["1","2"]}, typeStr would be ["1","2"]. If there is no colon, indexOf gives -1
        // and the substring starts at 0.
        String typeStr = str.substring(str.indexOf(":")+1, str.length()-1);
        // map.put
        Map map = new HashMap();
        map.put("SecurityAmount", securityAmount);
        map.put("Type", typeStr);
        map.put("Action", action);
        map.put("token", token);
        SetTradeSecurityRespModel setTradeSecurityRespModel = (SetTradeSecurityRespModel) XmlInterfManager.sendRequestBackJson(AppConfig.setTradeSecurityUrl, map, 0, SetTradeSecurityRespModel.class);
        Log.d(TAG, "resp=" + setTradeSecurityRespModel);
        if(setTradeSecurityRespModel == null) {
            Log.d(TAG, "SetTradeSecurityReq request fail...");
            this.handler.sendEmptyMessage(0);
        } else if (setTradeSecurityRespModel.ret == Constant.REQTURN_CODE) {
        	// Only the exact success code returns true; other codes and a missing response both
        	// return false.
        	ret = true;
        } else {
            Log.d(TAG, "SetTradeSecurityReq response fail...returnCode=" + setTradeSecurityRespModel.ret);
            this.errorMessage = setTradeSecurityRespModel.msg;
            this.handler.sendEmptyMessage(MSG_FAIL);
        }
        return ret;
    }
}
