/*
 * Background thread that sends a trade-security change: the screen's amount limit, the type list,
 * the action and the token go to the set URL. It then tells the screen's handler how things ended:
 * 0 after a successful retry, 1 after a normal success, and 2 on any failure. Failures are also
 * posted to the network helper's handler as 0 for no response, or 1 for an error code, with the
 * message saved in errorMessage.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.purse.ui.SetNullPassWordActivity;
import com.belbefen.jsonmodel.purse.SetTradeSecurityRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.JsonUtil;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/** 设置安全信息线程 */
public final class SetTradeSecurityThread extends Thread {
    final SetNullPassWordActivity activity;
    final String[] types;
    final String action;
    final String token;
    /**
     * This flag only changes which success code is posted: 0 instead of 1.
     */
    final boolean retry;

    public SetTradeSecurityThread(SetNullPassWordActivity activity, String[] types,
            String action, String token, boolean retry) {
        this.activity = activity;
        this.types = types;
        this.action = action;
        this.token = token;
        this.retry = retry;
    }

    @Override
    public final void run() {
        SetNullPassWordLogic logic = SetNullPassWordActivity.getNetHelper(activity);
        String amount = SetNullPassWordActivity.getAmountLimit(activity);
        String typeJson = JsonUtil.toJsonString(types, "type");
        // 只取JSON中冒号之后的值部分
        String typeValue = typeJson.substring(typeJson.indexOf(":") + 1, typeJson.length() - 1);
        Map map = new HashMap<>();
        map.put("SecurityAmount", amount);
        map.put("Type", typeValue);
        map.put("Action", action);
        map.put("token", token);
        SetTradeSecurityRespModel model = (SetTradeSecurityRespModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.setTradeSecurityUrl, map, 0, SetTradeSecurityRespModel.class);
        Log.d("SetNullPassWordLogic", "resp=" + model);
        boolean success;
        if (model == null) {
            Log.d("SetNullPassWordLogic", "SetTradeSecurityReq request fail...");
            logic.handler.sendEmptyMessage(0);
            success = false;
        } else if (model.ret == Constant.REQTURN_CODE) {
            success = true;
        } else {
            Log.d("SetNullPassWordLogic", "SetTradeSecurityReq response fail...returnCode=" + model.ret);
            logic.errorMessage = model.msg;
            logic.handler.sendEmptyMessage(1);
            success = false;
        }

        // 加载完数据以后，更新UI
        if (success) {
            if (retry)
                SetNullPassWordActivity.getHandler(activity).sendEmptyMessage(0);
            else
                SetNullPassWordActivity.getHandler(activity).sendEmptyMessage(1);
        } else
            SetNullPassWordActivity.getHandler(activity).sendEmptyMessage(2);
    }// run
}// 设置请求
