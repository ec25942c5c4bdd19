/*
 * Background thread that loads the offline stores for a coupon. It sends the item id under
 * goods_id or product_id, depending on isGood, plus the token taken from the logic's context, to
 * the voucher store endpoint. The reply model, or null on failure, is stored on the activity, and
 * the activity's handler then gets 0 (model present) or 1. Failures also reach the logic's
 * handler: 0 when there is no reply, and 1 for a rejected reply once errorMsg is set.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailTelAddrActivity;
import com.belbefen.jsonmodel.convertcoupon.ConvertCouponStoreGetModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 加载卡券线下门店信息
 */
public final class ConvertCouponDetailTelAddrStoreThread extends Thread {

    final ConvertCouponDetailTelAddrActivity activity;
    
    public ConvertCouponDetailTelAddrStoreThread(ConvertCouponDetailTelAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 通过查询卡券兑换的门店信息,来拿到最新的门店信息
        ConvertCouponLogic logic = ConvertCouponDetailTelAddrActivity.getAddrAdapter(activity);
        String goodsId = ConvertCouponDetailTelAddrActivity.getGoodsId(activity).toString();
        boolean isGood = ConvertCouponDetailTelAddrActivity.isGood(activity);

        Map<String, String> paras = new HashMap<String, String>();
        // Exactly one id key is sent: an id of 7 goes as goods_id=7 when isGood is true, and as
        // product_id=7 otherwise.
        if (isGood) {
            paras.put("goods_id", goodsId);
        } else {
            paras.put("product_id", goodsId);
        }
        paras.put("token", LoginManager.getToken(logic.context));
        System.out.println("Constant.CONVERTCOUPON_GET_STORE::" + AppConfig.voucherStoreUrl);

        ConvertCouponStoreGetModel resp = (ConvertCouponStoreGetModel) XmlInterfManager.sendRequestBackJson(
            AppConfig.voucherStoreUrl, paras, 0, ConvertCouponStoreGetModel.class);

        if (resp == null) {
            logic.handler.sendEmptyMessage(0);
            resp = null;
        } else if (resp.ret == Constant.REQTURN_CODE) {
            System.out.println("ConvertCouponLogic  resp.ret :" + resp.ret);
            Log.i("ConvertCouponLogic  resp.ret :", String.valueOf(resp.ret));
            Log.i("ConvertCouponLogic  resp.data :", String.valueOf(resp.data));
        } else {
            logic.errorMsg = resp.msg;
            logic.handler.sendEmptyMessage(1);
            resp = null;
        }

        // 设定卡券线下门店信息,并向主线程推送消息
        ConvertCouponDetailTelAddrActivity.setStoreModel(activity, resp);
        
        // The model is read back after storing, so message 0 is posted only when the screen's
        // handler will find a model to build the adapter from.
        if (ConvertCouponDetailTelAddrActivity.getStoreModel(activity) != null) {
            ConvertCouponDetailTelAddrActivity.getHandler(activity).sendEmptyMessage(0);
        } else {
            ConvertCouponDetailTelAddrActivity.getHandler(activity).sendEmptyMessage(1);
        }
    }

}
