/*
 * Queries the order on a background thread. On success it stores the order's goods in a static
 * field of PointShoppingSuccessActivity and posts message 5, which opens that screen. Otherwise it
 * posts 4, which only closes the progress dialog.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.ConfirmPointActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingSuccessActivity;
import com.belbefen.jsonmodel.pointorder.OrderCreateData;

public final class PointOrderSubmitThread extends Thread {

    final ConfirmPointActivity activity;

    public PointOrderSubmitThread(ConfirmPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        OrderCreateData data = ConfirmPointActivity.getPointLoader(activity).queryOrder(ConfirmPointActivity.getOrderId(activity) + "");
        if (data != null) {
            // The static field is set before message 5 is posted, so the goods are already in
            // place when the success screen is started.
            PointShoppingSuccessActivity.orderGoods = data.order_goods;
            ConfirmPointActivity.getHandler(activity).sendEmptyMessage(5);
        } else {
            ConfirmPointActivity.getHandler(activity).sendEmptyMessage(4);
        }
    }
}
