/*
 * Background thread that requests a gift transfer for the coupon shown on the detail screen. It
 * sends one product entry as JSON, together with the token, to the transfer endpoint. It stores
 * the reply's transfer response on the activity, then posts 1 (response stored) or 2 (none) to the
 * detail screen's handler. Failures also go to the giftSender handler: 0 when there is no reply,
 * and 1 for a rejected reply once errorMsg is set.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailActivity;
import com.belbefen.jsonmodel.purse.ProductTransferReqBodyDataList;
import com.belbefen.jsonmodel.purse.ProductTransferResp;
import com.belbefen.jsonmodel.purse.ProductTransferRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.JsonUtil;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品赠送请求码
 */
public final class ConvertCouponDetailProductTransferThread extends Thread {

    final ConvertCouponDetailActivity activity;
    final String token;
    
    public ConvertCouponDetailProductTransferThread(ConvertCouponDetailActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void run() {
        List<ProductTransferReqBodyDataList> productList = new ArrayList<ProductTransferReqBodyDataList>();

        // The single entry holds the goods id, "1" and the voucher id. Each id becomes a string by
        // concatenation, so a goods_id of 42 becomes "42".
        productList.add(new ProductTransferReqBodyDataList(
            ConvertCouponDetailActivity.getCouponInfo(activity).goods_id+"",
            "1",
            ConvertCouponDetailActivity.getCouponInfo(activity).voucher_id+""));

        ApplyCheckLogic giftSender = ConvertCouponDetailActivity.getGiftSender(activity);

        Map<String, String> paras = new HashMap<String, String>();
        paras.put("ProductCred", "123");
        paras.put("ProductList", JsonUtil.toJsonStringByList(productList));
        paras.put("token", token);

        ProductTransferRespModel responseBean = (ProductTransferRespModel) XmlInterfManager.sendRequestBackJson(
            AppConfig.productTransferUrl, paras, 0, ProductTransferRespModel.class);
        Log.d("ApplyCheckLogic", "resp =" + responseBean);

        ProductTransferResp response;
        if (responseBean == null) {
            giftSender.handler.sendEmptyMessage(0);
            response = null;
        } else if (responseBean.ret == Constant.REQTURN_CODE) {
            response = responseBean.data.ProductTransferResp;
        } else {
            giftSender.errorMsg = "" + responseBean.msg;
            giftSender.handler.sendEmptyMessage(1);
            response = null;
        }

        // The value is stored even when it is null, which clears a response from an earlier run.
        // The handler's case 1 and the transfer confirm thread read TransDesc, TransUrl and
        // TransferID from this stored value.
        ConvertCouponDetailActivity.setTransferResp(activity, response);
        //向主线程推送消息,关闭加载中......
        if (ConvertCouponDetailActivity.getTransferResp(activity) != null) {
            ConvertCouponDetailActivity.getHandler(activity).sendEmptyMessage(1);
        } else {
            ConvertCouponDetailActivity.getHandler(activity).sendEmptyMessage(2);
        }
    }
}
