/*
 * Fetches a coupon consumption record on a background thread by sending the activity's order id
 * and the given token to a JSON endpoint, then stores the parsed record on the activity. It posts
 * 0 to the activity's handler when the record has product data and -1 otherwise. A null response
 * or an error code is also reported through the presenter's handler.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponUseDetailActivity;
import com.belbefen.jsonmodel.convertcoupon.QryCredConsumeEventResp;
import com.belbefen.jsonmodel.convertcoupon.QryCredConsumeEventRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class QryConsumeThread extends Thread {
    final ConvertCouponUseDetailActivity activity;
    final String token;

    public QryConsumeThread(ConvertCouponUseDetailActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void run() {
        QryCredConsumeEventResp resp;
        QryCredConsumeEventLogic presenter = ConvertCouponUseDetailActivity.getPresenter(activity);
        String orderId = ConvertCouponUseDetailActivity.getOrderId(activity);
        String token = this.token;
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("OrderID", orderId);
        paramsMap.put("token", token);
        QryCredConsumeEventRespModel qryCredConsumeEventRespModel=(QryCredConsumeEventRespModel) XmlInterfManager.sendRequestBackJson(AppConfig.qryCredConsumeEventUrl, paramsMap, 0, QryCredConsumeEventRespModel.class);

        Log.d("QryCredConsumeEventLogic", "resp="+qryCredConsumeEventRespModel);

        // Two handlers take messages here: the presenter's handler gets 0 or 1 for a null response
        // or an error code, and the activity's handler gets the final outcome, so a failure sends
        // one message to each.
        if (qryCredConsumeEventRespModel == null) {
            Log.d("QryCredConsumeEventLogic", "QryCredConsumeEventReq request fail...");
            presenter.handler.sendEmptyMessage(0);
            resp = null;
        } else if (qryCredConsumeEventRespModel.ret == Constant.REQTURN_CODE) {
            resp = qryCredConsumeEventRespModel.data.QryCredConsumeEventResp;
        } else {
            presenter.errorMsg = qryCredConsumeEventRespModel.msg;
            // Message 1 carries as its obj the text that is looked up for the server's msg.
            presenter.handler.sendMessage(presenter.handler.obtainMessage(1, ReturnInfoUtil.lookupReturnInfo(presenter.errorMsg)));
            // With an error code the data is still used when it is present, so a record can be
            // stored even though an error was reported.
            resp = qryCredConsumeEventRespModel.data == null ? null : qryCredConsumeEventRespModel.data.QryCredConsumeEventResp;
        }

        // The record is stored on the activity first, and the check below reads it back from
        // there.
        ConvertCouponUseDetailActivity.setConsumeEventResp(activity, resp);

        Log.d("VoucherUsageActivity", "点单详情="+ConvertCouponUseDetailActivity.getConsumeEventResp(activity));
        // Success needs both a record and its ProductCred; a record without ProductCred still ends
        // in -1, and UseDetailHandler answers that by finishing the screen.
        if ((ConvertCouponUseDetailActivity.getConsumeEventResp(activity) != null) && (ConvertCouponUseDetailActivity.getConsumeEventResp(activity).ProductCred != null)) {
            ConvertCouponUseDetailActivity.getHandler(activity).sendEmptyMessage(0);
            Log.i("VoucherUsageActivity", "qryConsumeProductLogic.qryConsumeProduct success.");
        } else {
            Log.e("VoucherUsageActivity", "qryConsumeProductLogic.qryConsumeProduct  fail：\n(resp = null || resp.getMyProductList() = null)");
            ConvertCouponUseDetailActivity.getHandler(activity).sendEmptyMessage(-1);
        }
    }
}
