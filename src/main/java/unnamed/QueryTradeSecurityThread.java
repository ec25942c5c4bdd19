/*
 * Background thread that posts the token to the trade-security query URL and stores the parsed
 * security data on the activity. It then signals the screen's handler with 3 when data arrived or
 * 4 when it did not. Failures are also reported through the network helper's handler: 0 for no
 * response, and 1 for a non-success return code, whose message is saved in the helper's
 * errorMessage.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.purse.ui.SetNullPassWordActivity;
import com.belbefen.jsonmodel.purse.QryTradeSecurityResp;
import com.belbefen.jsonmodel.purse.QryTradeSecurityRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/** 查询交易安全设置线程 */
public final class QueryTradeSecurityThread extends Thread {
    final SetNullPassWordActivity activity;
    final String token;

    public QueryTradeSecurityThread(SetNullPassWordActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void run() {
        SetNullPassWordLogic logic = SetNullPassWordActivity.getNetHelper(activity);
        Map map = new HashMap<>();
        map.put("token", token);
        QryTradeSecurityRespModel model = (QryTradeSecurityRespModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.qryTradeSecurityUrl, map, 0, QryTradeSecurityRespModel.class);
        Log.d("SetNullPassWordLogic", "SetTradeSecurityReq resp=" + model);
        QryTradeSecurityResp resp;
        // A null model means the request produced nothing usable; resp stays null, so the screen
        // gets 4.
        if (model == null) {
            Log.d("SetNullPassWordLogic", "SetTradeSecurityReq request fail...");
            logic.handler.sendEmptyMessage(0);
            resp = null;
        } else if (model.ret == Constant.REQTURN_CODE) {
            resp = model.data.QryTradeSecurityResp;
        } else {
            Log.d("SetNullPassWordLogic", "SetTradeSecurityReq response fail...returnCode=" + model.ret);
            logic.errorMessage = model.msg;
            logic.handler.sendEmptyMessage(1);
            resp = null;
        }
        // The result is stored before the message is posted, so whatever the handler runs for 3 or
        // 4 finds it already on the activity.
        SetNullPassWordActivity.setSecurityResult(activity, resp);

        // 加载完数据以后，更新UI
        if (SetNullPassWordActivity.getSecurityResult(activity) != null)
            SetNullPassWordActivity.getHandler(activity).sendEmptyMessage(3);
        else
            SetNullPassWordActivity.getHandler(activity).sendEmptyMessage(4);
    }// run
}// 查询请求
