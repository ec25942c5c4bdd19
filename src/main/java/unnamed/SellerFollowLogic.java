/*
 * Calls the seller-follow endpoints: it lists followed sellers, follows one and unfollows one.
 * Unlike CollectLogic, the caller passes the token in, and no server message is kept. A null
 * response sends code 0. A rejection sends a code for each action: 1 for the list, 2 for follow
 * and 3 for unfollow. SellerFollowHandler turns these codes into fixed toasts.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.jsonmodel.collect.CancelCollectSellerRespModel;
import com.belbefen.jsonmodel.collect.CollectSellerRespModel;
import com.belbefen.jsonmodel.collect.QryMerchantSummaryRespDetail;
import com.belbefen.jsonmodel.collect.QryMerchantSummaryRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取关注商家的列表
 */
public final class SellerFollowLogic {

    /**
     * log标识
     */
    private final String tag = "CollectGetLogic";

    /**
     * 请求网络失败
     */
    private final int codeHttpError = 0;

    /**
     * 获取关注商家失败
     */
    private final int codeLoadFailed = 1;

    /**
     * 关注失败
     */
    private final int codeFollowFailed = 2;

    /**
     * 取消关注失败
     */
    private final int codeUnfollowFailed = 3;
    /**
     * 信息传递的对象
     */
    public Handler handler = new SellerFollowHandler(this);

    /**
     * 上下文
     * */
    Context context;

    public SellerFollowLogic(Context context){
        // The handler was created by the field initializer before this runs; it reads context only
        // when a message is handled.
        this.context=context;
    }

    /***
     * 获取关注商家列表
     *
     * @param sellerNo     商家编号
     * @param qryType      查询类型
     * @param qryCondition 查询条件
     * @param token        登录token
     */
    private List fetchSellerList(String sellerNo, String qryType, String qryCondition,
                                String token) {
        // The keys use the server's capitalised names SellerNO, QryType and QryCondition, unlike
        // the lower-case keys of the favorite requests.
        Map<String, String> params = new HashMap<String, String>();
        params.put("SellerNO", sellerNo);
        params.put("QryType", qryType);
        params.put("QryCondition", qryCondition);
        params.put("token", token);
        QryMerchantSummaryRespModel resp = (QryMerchantSummaryRespModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.qryMerchantSummaryUrl, params, 0, QryMerchantSummaryRespModel.class);
        // The response is logged at error level whatever it holds, including null.
        Log.e(tag, "QryMerchantSummaryRespModel resp =" + resp);

        if (resp == null) {
            Log.d(tag, "获取关注商家的请求失败....");
            handler.sendEmptyMessage(codeHttpError);
            return null;
        } else {
            if (resp.ret == Constant.REQTURN_CODE) {
                // A successful reply always yields a list: if data, the summary response or its
                // seller list is null, the result is empty, not null, so a null return always
                // means the request failed.
                List<SellerInfo> sellerList = new ArrayList<SellerInfo>();
                if(resp.data !=null
                        && resp.data.QryMerchantSummaryResp!=null
                        &&resp.data.QryMerchantSummaryResp.SellerList!=null){
                    // Each detail entry becomes a SellerInfo with only its number, name and logo
                    // copied, in the order the server sent them.
                    for (QryMerchantSummaryRespDetail qryMerchantSummaryRespDetail : resp.data.QryMerchantSummaryResp.SellerList) {
                        SellerInfo info = new SellerInfo();
                        info.setSellerNo(qryMerchantSummaryRespDetail.SellerNO);
                        info.setSellerName(qryMerchantSummaryRespDetail.SellerName);
                        info.setSellerLogo(qryMerchantSummaryRespDetail.SellerLogo);
                        sellerList.add(info);
                    }
                }
                return sellerList;
            } else {
                Log.d(tag, "获取关注商家的请求,返回失败....");
                handler.sendEmptyMessage(codeLoadFailed);
                return null;
            }
        }
    }

    /**
     * 关注商家
     * @param sellContent 商家编号
     * @param token 登录token
     * @return 是否成功
     */
    public final boolean followSeller(String sellContent, String token){

        // sellContent is sent as SellerNO. Any ret other than the two accepted codes sends code 2
        // and returns false.
        Map<String, String> params = new HashMap<String, String>();
        params.put("SellerNO", sellContent);
        params.put("token", token);
        CollectSellerRespModel resp = (CollectSellerRespModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.collectSellerUrl, params, 0, CollectSellerRespModel.class);
        Log.e(tag, "CollectSellerRespModel resp = " + resp);

        if (resp == null) {
            Log.d(tag, "CollectSellerHandler request fail...");
            handler.sendEmptyMessage(codeHttpError);
            return false;
        } else {
            // 返回码8090114同样视为成功
            if (resp.ret == Constant.REQTURN_CODE
                    || resp.ret == 8090114) {

                return true;
            } else {
                handler.sendEmptyMessage(codeFollowFailed);
                return false;
            }
        }
    }

    /**
     * 取消关注商家
     * @param sellContent 商家编号
     * @param token 登录token
     * @return 是否成功
     */
    public final boolean unfollowSeller(String sellContent, String token){

        // Only the standard success code counts here; the extra code that followSeller accepts is
        // treated as a failure when unfollowing.
        Map<String, String> params = new HashMap<String, String>();
        params.put("SellerNO", sellContent);
        params.put("token", token);
        CancelCollectSellerRespModel resp = (CancelCollectSellerRespModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.cancelCollectSellerUrl, params, 0, CancelCollectSellerRespModel.class);
        Log.e(tag, "CancelCollectSellerResp resp = " + resp);

        if (resp == null) {
            Log.d(tag, "CancelCollectSellerReq request fail...");
            handler.sendEmptyMessage(codeHttpError);
            return false;
        } else {
            if (resp.ret == Constant.REQTURN_CODE) {

                return true;
            } else {
                handler.sendEmptyMessage(codeUnfollowFailed);
                return false;
            }
        }
    }
}
