/*
 * Sends a request that sets the trade password and reports the outcome. setTradePassword posts
 * password, type, verify code, mail and token synchronously, and returns true only for the success
 * return code. With no response it posts code 0. Otherwise it stores the code as text and posts
 * MSG_FAIL with the looked-up return info, which SetPursePassWordHandler shows as a toast.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.purse.SetTradePasswordRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置支付密码
 */
public final class SetPursePassWordLogic extends BaseLogic {

    private static final String TAG = "SetPursePassWordLogic";   // 类标识

	Context context;
	Resources resources;
	/**
	 * Public and created during construction, so it binds to the looper of the constructing
	 * thread.
	 */
	public Handler handler = new SetPursePassWordHandler(this);
	private static final int MSG_FAIL = 1;
	public String errorMessage;
    
    /*
     * 构造函数
     */
    public SetPursePassWordLogic(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    /**
     * 设置支付密码
     * 
     * @param password
     * @param type
     * @param verifyCode
     * @param mail
     * @param token
     * 
     * @return
     */
    private boolean setTradePassword(final String password, final String type, final String verifyCode, final String mail, final String token) {
        boolean ret = false;
        
        // map.put
        Map map = new HashMap();
        map.put("Password", password);
        map.put("Type", type);
        map.put("VerifyCode", verifyCode);
        map.put("Mail", mail);
        map.put("token", token);
        
        // All five values go into the form map as given, including null ones.
        SetTradePasswordRespModel setTradePasswordRespModel = (SetTradePasswordRespModel) XmlInterfManager.sendRequestBackJson(AppConfig.setTradePasswordUrl, map, 0, SetTradePasswordRespModel.class);
        if(setTradePasswordRespModel == null) {
            Log.d(TAG, "SetTradePasswordReq request fail...");
            this.handler.sendEmptyMessage(0);
        } else if (setTradePasswordRespModel.ret == Constant.REQTURN_CODE) {
            ret = true; 
        } else {
            Log.d(TAG, "SetTradePasswordReq response fail...returnCode=" + setTradePasswordRespModel.ret);
            // The return code becomes text, for example ret 3002 becomes "3002". It is the lookup
            // key and also the handler's fallback text.
            this.errorMessage = "" + setTradePasswordRespModel.ret;
            this.handler.sendMessage(this.handler.obtainMessage(MSG_FAIL, ReturnInfoUtil.lookupReturnInfo(errorMessage)));
        }
        return ret;
    }
    
}
