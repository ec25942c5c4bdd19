/*
 * Requests an SMS verification code and reports the result. requestSmsVerifyCode posts CaseID,
 * Mobile and token synchronously through XmlInterfManager and returns true only for the success
 * code. With no response it posts code 0. For any other code it stores that code as text and posts
 * MSG_FAIL with the looked-up return info, which RetrievePasswordHandler then toasts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.purse.AcquireSMSVerifyCodeRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码处理类
 */
public final class RetrievePasswordLogic extends BaseLogic {

    private static final String TAG = "RetrievePasswordLogic";   // 类标识
    /**
     * The handler is created during construction and binds to the looper of the thread that builds
     * this object.
     */
    private Handler handler = new RetrievePasswordHandler(this);
    private static final int MSG_FAIL = 1;
    // 变量
    Context context;
    Resources resources;
    String errorMessage;
    
    /**
     * 构造函数
     * 
     * @param context
     */
    public RetrievePasswordLogic(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }
    
    /**
     * 请求获取短信验证码
     * 
     * @param caseID
     * @param mobile
     * @param token
     * 
     * @return
     */
    public boolean requestSmsVerifyCode(final String caseID, final String mobile, String token) {
        // Stays false on both failure paths; only the success branch sets it.
        boolean ret = false;
        
        // map.put
        Map map = new HashMap();
        map.put("CaseID", caseID);
        map.put("Mobile", mobile);
        map.put("token", token);
        AcquireSMSVerifyCodeRespModel acquireSMSVerifyCodeRespModel = (AcquireSMSVerifyCodeRespModel) XmlInterfManager.sendRequestBackJson(AppConfig.acquireSmsVerifyCodeUrl, map, 0, AcquireSMSVerifyCodeRespModel.class);
        if(acquireSMSVerifyCodeRespModel == null) {
            Log.d(TAG, "AcquireSMSVerifyCodeReq request fail...");
            this.handler.sendEmptyMessage(0);
        } else if (acquireSMSVerifyCodeRespModel.ret == Constant.REQTURN_CODE) {
            ret = true; 
        } else {
            Log.d(TAG, "AcquireSMSVerifyCodeReq response fail...returnCode=" + acquireSMSVerifyCodeRespModel.ret);
            // For example ret 2001 becomes "2001", which is used as the lookup key.
            this.errorMessage = "" + acquireSMSVerifyCodeRespModel.ret;
            this.handler.sendMessage(this.handler.obtainMessage(MSG_FAIL, ReturnInfoUtil.lookupReturnInfo(errorMessage)));
        }
        return ret;
    }

}
