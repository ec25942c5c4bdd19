/*
 * Background worker that asks the server to buy the goods in the static payResults cart and sorts
 * the returned payment options into the list activity's channel state. It joins the cart into a
 * goods string and posts it with the user token, seller number and login token. HTTP and server
 * errors go to the payment logic's handler as toasts. With usable data it tells the activity's
 * handler to refresh the channel views with message 1; otherwise it sends 2 so the screen offers a
 * retry.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.pay.domain.PaymentChannelInfo;
import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentListAcitivity;
import com.belbefen.jsonmodel.pay.OnlineBuyData;
import com.belbefen.jsonmodel.pay.OnlineBuyModel;
import com.belbefen.jsonmodel.pay.OnlineBuyPaymentDetail;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class OnlinePaymentLoadThread extends Thread {

    final OnlinePaymentListAcitivity activity;
    /**
     * Sent as the UserToken field of the buy request; the separate token field comes from
     * LoginManager.
     */
    final String userToken;

    public OnlinePaymentLoadThread(OnlinePaymentListAcitivity activity, String userToken) {
        this.activity = activity;
        this.userToken = userToken;
    }

    @Override
    public final void run() {
        StringBuffer buffer = new StringBuffer();
        Iterator<ShoppingCartInfo> i = OnlinePaymentListAcitivity.payResults.iterator();
        // Items are joined as goodsId|number with commas between them, and the index j marks the
        // last item so no trailing comma is written. Goods 5×2 and 7×1 give "5|2,7|1"; an empty
        // cart gives an empty string.
        for (int j = 0; i.hasNext(); j++) {
            ShoppingCartInfo info = (ShoppingCartInfo) i.next();
            if (j != OnlinePaymentListAcitivity.payResults.size() - 1) {
                buffer.append(info.goodsId + "|" + info.number + ",");
            } else {
                buffer.append(info.goodsId + "|" + info.number);
            }
        }
        Log.d(OnlinePaymentListAcitivity.getTag(this.activity), "购买商品拼接信息：" + buffer.toString());
        OnlinePaymentLogic paymentLogic = OnlinePaymentListAcitivity.getPayUiHelper(this.activity);
        String sellerNo = OnlinePaymentListAcitivity.getSeller(this.activity).getSellerNo();
        String goodsIds = buffer.toString();
        Map<String, String> map = new HashMap();
        map.put("UserToken", this.userToken);
        map.put("SellerNo", sellerNo);
        map.put("goods_ids", goodsIds);
        map.put("token", LoginManager.getToken(paymentLogic.context));
        OnlineBuyModel buyModel = (OnlineBuyModel) XmlInterfManager.sendRequestBackJson(AppConfig.onlineBuyUrl, map, 1, OnlineBuyModel.class);
        Log.e("OnlinePaymentListLogic", "OnlineBuyModel resp=" + buyModel);
        OnlineBuyData onlineBuyData = null;
        if (buyModel == null) {
            Log.d("OnlinePaymentListLogic", "购买商品的请求失败....");
            paymentLogic.handler.sendEmptyMessage(0);
        } else if (buyModel.ret == Constant.REQTURN_CODE) {
            onlineBuyData = buyModel.data;
        } else {
            Log.d("OnlinePaymentListLogic", "购买商品的请求,返回失败....");
            paymentLogic.errorMessage = buyModel.msg;
            paymentLogic.handler.sendEmptyMessage(1);
        }
        // The buy data is stored even when null, replacing any earlier result, so the check below
        // and PaymentConfirmClickListener see this request's outcome.
        OnlinePaymentListAcitivity.setBuyData(this.activity, onlineBuyData);
        if (OnlinePaymentListAcitivity.getBuyData(this.activity) != null) {
            PaymentChannelInfo channelInfo;
            if (OnlinePaymentListAcitivity.getBuyData(this.activity).PaymentList != null) {
                Iterator detailIterator = java.util.Arrays.asList(OnlinePaymentListAcitivity.getBuyData(this.activity).PaymentList)
                        .iterator();
                while (detailIterator.hasNext()) {
                    OnlineBuyPaymentDetail paymentDetail = (OnlineBuyPaymentDetail) detailIterator.next();
                    // setAmount runs for every detail, so the amount kept is the ConsumeAmount of
                    // the last entry in PaymentList.
                    OnlinePaymentListAcitivity.setAmount(this.activity, paymentDetail.ConsumeAmount);
                    // Type 200 becomes the Hydb channel, and a later type-200 entry replaces an
                    // earlier one. A RebateSrc of "3" goes to the other-channel list and
                    // everything else to the online list. Each channel counts as available only
                    // when IsAvailable equals 1, and the lists are only appended to here.
                    if (paymentDetail.PaymentType == 200) {
                        channelInfo = new PaymentChannelInfo(paymentDetail.PaymentType,
                                paymentDetail.PaymentName, paymentDetail.RebateSrcNumber,
                                paymentDetail.AccountAmount, 1 == paymentDetail.IsAvailable,
                                paymentDetail.IsTradeSecurity);
                        OnlinePaymentListAcitivity.setSelectedHydbChannel(this.activity, channelInfo);
                    } else if ("3".equals(paymentDetail.RebateSrc)) {
                        channelInfo = new PaymentChannelInfo(paymentDetail.PaymentType,
                                paymentDetail.PaymentName, paymentDetail.RebateSrcNumber,
                                paymentDetail.AccountAmount, 1 == paymentDetail.IsAvailable,
                                paymentDetail.IsTradeSecurity);
                        OnlinePaymentListAcitivity.getOtherChannelList(this.activity).add(channelInfo);
                    } else {
                        channelInfo = new PaymentChannelInfo(paymentDetail.PaymentType,
                                paymentDetail.PaymentName, paymentDetail.RebateSrcNumber,
                                paymentDetail.AccountAmount, 1 == paymentDetail.IsAvailable,
                                paymentDetail.IsTradeSecurity);
                        OnlinePaymentListAcitivity.getOnlineChannelList(this.activity).add(channelInfo);
                    }
                }
            }
            OnlinePaymentListAcitivity.getHandler(this.activity).sendEmptyMessage(1);
        } else {
            OnlinePaymentListAcitivity.getHandler(this.activity).sendEmptyMessage(2);
        }
    }
}
