/*
 * Background worker that submits a point order from NFC tag data. It splices the tag info into one
 * string and posts it as tag_info to the create-order URL for the activity's order id. Request
 * failures go to the CreateOrderLogic handler as message 0 or 1 for toasts. The activity's handler
 * gets 1 after success or 2 otherwise.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.order.ui.SubmitPointActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingSuccessActivity;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.jsonmodel.pointorder.OrderCreateData;
import com.belbefen.jsonmodel.pointorder.OrderCreateModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class SubmitOrderThread extends Thread {
    final SubmitPointActivity activity;


    final TagInfo tagInfo;

    public SubmitOrderThread(SubmitPointActivity activity,
                             TagInfo tagInfo) {
        this.activity = activity;
        this.tagInfo = tagInfo;
    }

    @Override
    public final void run() {
        String s = TagInfoSplicer.splice(tagInfo);
        Log.d(SubmitPointActivity.getTag(activity), "tagInfo = " + s);
        CreateOrderLogic createOrderlogic = SubmitPointActivity.getNfcReader(activity);
        // Concatenating with an empty string turns whatever getOrderId returns into text for the
        // URL.
        String orderId = "" + SubmitPointActivity.getOrderId(activity);
        Map<String, String> map = new HashMap();
        map.put("tag_info", s);
        OrderCreateModel model = (OrderCreateModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.createOrderUrl + orderId, map, 0, OrderCreateModel.class);
        OrderCreateData data;
        if (model == null) {
            Log.d("CreateOrderLogic", "submitOrder请求失败....");
            createOrderlogic.handler.sendEmptyMessage(0);
            data = null;
        } else if (model.ret == Constant.REQTURN_CODE) {
            Log.d("CreateOrderLogic", "submitOrder请求,返回成功....resp=" + model.toString());
            data = model.data;
        } else {
            Log.d("CreateOrderLogic", "submitOrder请求,返回失败....");
            // errorMsg is set before message 1 so the handler sees this response's text.
            createOrderlogic.errorMsg = model.msg;
            createOrderlogic.handler.sendEmptyMessage(1);
            data = null;
        }

        if (data != null) {
            // The ordered goods go into a static field before message 1 is sent, so they are in
            // place before the activity's handler reacts.
            PointShoppingSuccessActivity.orderGoods = data.order_goods;
            SubmitPointActivity.getHandler(activity).sendEmptyMessage(1);
        } else {
            SubmitPointActivity.getHandler(activity).sendEmptyMessage(2);
        }

    }
}
