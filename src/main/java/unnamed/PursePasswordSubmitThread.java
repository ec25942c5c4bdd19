/*
 * Sends the trade-password request on a worker thread and reports the outcome twice: to the logic
 * handler for error text, and to the screen's handler with 1 for success or 2 for failure. The six
 * constructor values go into the request parameters unchanged.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.purse.ui.SetPursePassWordActivity;
import com.belbefen.jsonmodel.purse.SetTradePasswordRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交密码请求
 * 
 *
 */
public final class PursePasswordSubmitThread extends Thread {
    final SetPursePassWordActivity activity;
    final String password;
    final String type;
    final String vcode;
    final String email;
    final String token;
    
    public PursePasswordSubmitThread(SetPursePassWordActivity activity, String password, String type, String vcode, String email, String token) {
        this.activity = activity;
        this.password = password;
        this.type = type;
        this.vcode = vcode;
        this.email = email;
        this.token = token;
    }
    
    @Override
    public final void run() {
        SetPursePassWordLogic logic = SetPursePassWordActivity.getPresenter(activity);
        Map<String, String> params = new HashMap<String, String>();
        params.put("Password", password);
        params.put("Type", type);
        params.put("VerifyCode", vcode);
        params.put("Mail", email);
        params.put("token", token);
        SetTradePasswordRespModel model = (SetTradePasswordRespModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.setTradePasswordUrl, params, 0, SetTradePasswordRespModel.class);
        boolean success;
        // A null model means no usable reply; message 0 goes to the logic handler with no text,
        // and the screen still gets code 2.
        if (model == null) {
            Log.d("SetPursePassWordLogic", "SetTradePasswordReq request fail...");
            logic.handler.sendEmptyMessage(0);
            success = false;
        } else if (model.ret == Constant.REQTURN_CODE) {
            success = true;
        } else {
            Log.d("SetPursePassWordLogic", "SetTradePasswordReq response fail...returnCode=" + model.ret);
            logic.errorMessage = "" + model.ret;
            // 将返回码转换为提示信息
            logic.handler.sendMessage(logic.handler.obtainMessage(1, ReturnInfoUtil.lookupReturnInfo(logic.errorMessage)));
            success = false;
        }
        // Success is settled first so exactly one of codes 1 and 2 reaches the screen handler,
        // always after any logic-handler message.
        if (success) {
            SetPursePassWordActivity.getHandler(activity).sendEmptyMessage(1);
        } else {
            SetPursePassWordActivity.getHandler(activity).sendEmptyMessage(2);
        }
    }
}
