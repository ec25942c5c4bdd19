/*
 * Background thread that confirms the pending gift transfer by sending its TransferID, IsTransfer
 * set to "1" and the token to the confirm endpoint. A transfer response must already be stored on
 * the detail activity, because TransferID is read from it without a null check. Only failures are
 * reported, to the giftSender handler: 0 when there is no reply, and 1 for a rejected reply once
 * errorMsg is set. An accepted reply posts nothing.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailActivity;
import com.belbefen.jsonmodel.convertcoupon.TransferConfirmRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 赠送确认
 */
public final class ConvertCouponDetailTransferConfirmThread extends Thread {

    final ConvertCouponDetailActivity activity;
    final String token;
    
    public ConvertCouponDetailTransferConfirmThread(ConvertCouponDetailActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void run() {
        ApplyCheckLogic giftSender = ConvertCouponDetailActivity.getGiftSender(activity);
        String transferId = ConvertCouponDetailActivity.getTransferResp(activity).TransferID;

        Map<String, String> paras = new HashMap<String, String>();
        paras.put("TransferID", transferId);
        paras.put("IsTransfer", "1");
        paras.put("token", token);

        TransferConfirmRespModel responseBean = (TransferConfirmRespModel) XmlInterfManager.sendRequestBackJson(
            AppConfig.transferConfirmUrl, paras, 0, TransferConfirmRespModel.class);
        Log.e("ApplyCheckLogic", "TransferConfirmRespModel resp =" + responseBean);

        if (responseBean == null) {
            giftSender.handler.sendEmptyMessage(0);
        } else if (responseBean.ret != Constant.REQTURN_CODE) {
            giftSender.errorMsg = responseBean.msg;
            giftSender.handler.sendEmptyMessage(1);
        }
    }
}
