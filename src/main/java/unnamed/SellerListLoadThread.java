/*
 * Loads the user's voucher groups on a background thread, using the login token and an empty
 * Category, and rebuilds the activity's coupon list from them as SellerInfo entries. The
 * activity's handler gets 1 when a group list arrives, 0 when the list is null and 2 when there is
 * no response data. A null response or an error code is also posted to the logic's handler as 0 or
 * 1.
 */
package unnamed;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponMyActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.jsonmodel.convertcoupon.QryVoucherGroupModel;
import com.belbefen.jsonmodel.convertcoupon.QryVoucherGroupResp;
import com.belbefen.jsonmodel.convertcoupon.QryVoucherGroupRespDetail;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class SellerListLoadThread extends Thread {
    final ConvertCouponMyActivity activity;

    public SellerListLoadThread(final ConvertCouponMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        QryVoucherGroupResp voucherGroupResp;
        ConvertCouponLogic logic = ConvertCouponMyActivity.getRequestHelper(activity);
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", LoginManager.getToken(logic.context));
        map.put("Category", "");
        QryVoucherGroupModel modelResp = (QryVoucherGroupModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.qryVoucherGroupUrl,
                map,
                0,
                QryVoucherGroupModel.class);
        if (modelResp == null) {
            logic.handler.sendEmptyMessage(0);
            // A null model counts as failure: the logic's handler gets 0 here, and the activity's
            // handler gets 2 further down.
            voucherGroupResp = null;
        } else if (modelResp.ret == Constant.REQTURN_CODE) {
            // A success code with no data also ends as message 2.
            voucherGroupResp = modelResp.data == null ? null : modelResp.data.QryVoucherGroupResp;
        } else {
            logic.errorMsg = modelResp.msg;
            logic.handler.sendEmptyMessage(1);
            voucherGroupResp = null;
        }
        if (voucherGroupResp != null) {
            if (voucherGroupResp.VoucherGroupList != null) {
                // The list is cleared only when a new group list arrives, so after message 0 or 2
                // the old entries stay in place.
                ConvertCouponMyActivity.getCoupons(activity).clear();
                for (QryVoucherGroupRespDetail voucherGroup : voucherGroupResp.VoucherGroupList) {
                    SellerInfo information = new SellerInfo();
                    information.setVoucherTotal(voucherGroup.VoucherTotal);
                    // SellerID is stored as text, so 42 becomes "42".
                    information.setSellerNo(voucherGroup.SellerID + "");
                    information.setSellerName(voucherGroup.SellerName);
                    information.setSellerLogo(voucherGroup.SellerLogo);
                    ConvertCouponMyActivity.getCoupons(activity).add(information);
                }
                ConvertCouponMyActivity.getHandler(activity).sendEmptyMessage(1);
            } else {
                ConvertCouponMyActivity.getHandler(activity).sendEmptyMessage(0);
            }
        } else {
            ConvertCouponMyActivity.getHandler(activity).sendEmptyMessage(2);
        }
    }
}
