/*
 * Worker thread that loads the followed sellers for a CollectSellerActivity. It posts the seller
 * number, query type, query condition and token to the merchant summary URL. Each returned entry
 * becomes a SellerInfo with number, name and logo, and the list is stored on the activity. The
 * activity's handler then gets 0 when the list is null and 1 otherwise. Failed requests also
 * notify the seller loader's handler: 0 when there was no reply, 1 for a server error.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.collect.ui.CollectSellerActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.jsonmodel.collect.QryMerchantSummaryRespDetail;
import com.belbefen.jsonmodel.collect.QryMerchantSummaryRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class SellerListFetcher extends Thread {
    final CollectSellerActivity activity;
    final String sellerNo;
    final String qryType;
    final String qryCondition;
    final String token;

    public SellerListFetcher(CollectSellerActivity collectSellerActivity, String sellerNo, String qryType, String qryCondition, String token) {
        this.activity = collectSellerActivity;
        this.sellerNo = sellerNo;
        this.qryType = qryType;
        this.qryCondition = qryCondition;
        this.token = token;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        ArrayList arrayList;
        SellerFollowLogic sellerLoader = CollectSellerActivity.getSellerLoader(this.activity);
        HashMap hashMap = new HashMap();
        hashMap.put("SellerNO", this.sellerNo);
        hashMap.put("QryType", this.qryType);
        hashMap.put("QryCondition", this.qryCondition);
        hashMap.put("token", this.token);
        // Blocking network call; a null result means no usable reply and leads to a null list.
        QryMerchantSummaryRespModel qryMerchantSummaryRespModel = (QryMerchantSummaryRespModel) XmlInterfManager.sendRequestBackJson(AppConfig.qryMerchantSummaryUrl, hashMap, 0, QryMerchantSummaryRespModel.class);
        Log.e("CollectGetLogic", "QryMerchantSummaryRespModel resp =" + qryMerchantSummaryRespModel);
        if (qryMerchantSummaryRespModel == null) {
            Log.d("CollectGetLogic", "获取关注商家的请求失败....");
            sellerLoader.handler.sendEmptyMessage(0);
            arrayList = null;
        } else if (qryMerchantSummaryRespModel.ret == Constant.REQTURN_CODE) {
            // On success the list starts empty, so a reply missing data, the summary or its seller
            // list still yields an empty, non-null list and message 1.
            arrayList = new ArrayList();
            if (qryMerchantSummaryRespModel.data != null && qryMerchantSummaryRespModel.data.QryMerchantSummaryResp != null && qryMerchantSummaryRespModel.data.QryMerchantSummaryResp.SellerList != null) {
                for (QryMerchantSummaryRespDetail next : qryMerchantSummaryRespModel.data.QryMerchantSummaryResp.SellerList) {
                    SellerInfo sellerInfo = new SellerInfo();
                    sellerInfo.setSellerNo(next.SellerNO);
                    sellerInfo.setSellerName(next.SellerName);
                    sellerInfo.setSellerLogo(next.SellerLogo);
                    arrayList.add(sellerInfo);
                }
            }
        } else {
            Log.d("CollectGetLogic", "获取关注商家的请求,返回失败....");
            sellerLoader.handler.sendEmptyMessage(1);
            arrayList = null;
        }
        // The list is replaced from this worker thread, with null after either kind of failure;
        // the message that follows tells the handler which case it was.
        CollectSellerActivity.setSellers(this.activity, arrayList);
        if (CollectSellerActivity.getSellers(this.activity) == null) {
            CollectSellerActivity.getHandler(this.activity).sendEmptyMessage(0);
        } else {
            CollectSellerActivity.getHandler(this.activity).sendEmptyMessage(1);
        }
    }
}
