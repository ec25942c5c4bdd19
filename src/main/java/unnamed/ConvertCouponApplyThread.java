/*
 * Background thread that submits a coupon redemption request and reports the outcome to two
 * handlers. After a half-second pause it posts the token, tag info, store id and the apply
 * screen's voucher ids to the apply-voucher endpoint. Failures also go to the handler of the
 * ConvertCouponLogic returned by getNfcHelper: 0 when there is no reply, and 1 for a rejected
 * reply once errorMsg is stored. In every case the apply screen's handler then gets 1 or 2.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponApplyActivity;
import com.belbefen.jsonmodel.convertcoupon.ConvertCouponApplyGetModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请兑换兑换卡券
 */
public final class ConvertCouponApplyThread extends Thread {

    final ConvertCouponApplyActivity activity;
    final String token;
    final String tagInfo;
    final String storeId;
    
    public ConvertCouponApplyThread(ConvertCouponApplyActivity activity, String token, String tagInfo, String storeId) {
        super();
        this.activity = activity;
        this.token = token;
        this.tagInfo = tagInfo;
        this.storeId = storeId;
    }

    @Override
    public final void run() {
        try {
            // An interrupt during the pause is only logged, and the request still goes out.
            sleep(500);
        } catch(InterruptedException e) {
            e.printStackTrace();
        }
        
        // 卡券兑换逻辑处理类
        ConvertCouponLogic logic = ConvertCouponApplyActivity.getNfcHelper(activity);
        String voucherIds = ConvertCouponApplyActivity.getVoucherIds(activity);

        Map<String, String> paras = new HashMap<String, String>();
        paras.put("userToken", token);
        paras.put("tagInfo", tagInfo);
        paras.put("storeId", storeId);
        paras.put("voucherIds", voucherIds);

        ConvertCouponApplyGetModel responseBean = (ConvertCouponApplyGetModel) XmlInterfManager.sendRequestBackJson(
            AppConfig.applyUseVoucherUrl, paras, 1, ConvertCouponApplyGetModel.class);

        String consumeId;
        if (responseBean == null) {
            Log.d("ConvertCouponLogic", "申请兑换的请求失败....");
            logic.handler.sendEmptyMessage(0);
            consumeId = null;
        } else if (responseBean.ret == Constant.REQTURN_CODE) {
            Log.d("ConvertCouponLogic", "申请兑换的请求,返回成功....");
            // A success reply whose ConsumeID is null still takes the else branch below, so the
            // screen gets message 2.
            consumeId = responseBean.data.ConsumeID;
        } else {
            Log.d("ConvertCouponLogic", "申请兑换的请求,返回失败....");
            Log.d("ConvertCouponLogic", "resp.ret:" + responseBean.ret);
            // errorMsg is set before message 1 is posted, so it is already in place when that
            // message is handled.
            logic.errorMsg = responseBean.msg;
            logic.handler.sendEmptyMessage(1);
            consumeId = null;
        }
        
        if(consumeId != null) {
            ConvertCouponApplyActivity.getHandler(activity).sendEmptyMessage(1);
        } else {
            //申请兑换失败......
            ConvertCouponApplyActivity.getHandler(activity).sendEmptyMessage(2);
        }
    }
}
