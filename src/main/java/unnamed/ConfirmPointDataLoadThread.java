/*
 * Loads an order on a background thread and rebuilds the activity's confirmation list from it. On
 * success it stores the pay amount, goods and users on the activity and totals the goods
 * quantities. It then groups the goods by user id, flattens the groups into the confirm list and
 * posts message 1. A null order posts message 2. Within each group the first item gets group index
 * 0 and the rest get 1, which the adapter uses to show one user header per group.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.domain.ConfirmPointInfo;
import com.belbefen.gouxiangle.business.store.ui.ConfirmPointActivity;
import com.belbefen.jsonmodel.pointorder.OrderCreateOrderUser;
import com.belbefen.jsonmodel.pointorder.OrderData;
import com.belbefen.jsonmodel.pointorder.OrderGoodsDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfirmPointDataLoadThread extends Thread {

    final ConfirmPointActivity activity;

    public ConfirmPointDataLoadThread(ConfirmPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        OrderData data = ConfirmPointActivity.getOrderLoader(activity).getOrderInfo(ConfirmPointActivity.getOrderId(activity) + "");
        if (data == null) {
            ConfirmPointActivity.getHandler(activity).sendEmptyMessage(2);
        } else {
            ConfirmPointActivity.setPayAmount(activity, data.order_info.pay_fee);
            ConfirmPointActivity.setGoodsDetails(activity, data.order_goods);
            ConfirmPointActivity.setOrderUsers(activity, data.order_user);
            //整理数据为分组后平铺的结构
            Map<Integer, List<ConfirmPointInfo>> map = new HashMap<Integer, List<ConfirmPointInfo>>();
            // The count is reset before the loop adds each goods_number, so a reload does not add
            // to the previous total.
            ConfirmPointActivity.resetGoodsCount(activity);
            for (OrderGoodsDetail detail : ConfirmPointActivity.getGoodsDetails(activity)) {
                ConfirmPointActivity.addGoodsCount(activity, detail.goods_number);
                // The price string is the goods price prefixed with a currency sign.
                ConfirmPointInfo info = new ConfirmPointInfo(detail.rec_id, detail.goods_name,
                        "\uffe5" + detail.goods_price, detail.goods_attr, detail.goods_number);
                // The first item seen for a user creates that user's list and gets index 0. Later
                // items for the same user get 1.
                if (!map.containsKey(detail.user_id)) {
                    List<ConfirmPointInfo> pointInfos = new ArrayList<ConfirmPointInfo>();
                    map.put(detail.user_id, pointInfos);
                    info.setGroupIndex(0);
                } else {
                    info.setGroupIndex(1);
                }
                if (detail.is_new == 1) {
                    info.setNew(true);
                }
                // Scans every order user for a matching id, and when several match, the last one's
                // nickname wins. With no match, the item's user id and name stay unset.
                for (OrderCreateOrderUser user : ConfirmPointActivity.getOrderUsers(activity)) {
                    if (user.user_id == detail.user_id) {
                        info.setUserId(user.user_id);
                        info.setUserName(user.nickname);
                    }
                }

                List<ConfirmPointInfo> pointInfos = map.get(detail.user_id);
                pointInfos.add(info);
                map.put(detail.user_id, pointInfos);
            }
            // Cleared before refilling, so the shown list is replaced rather than appended to.
            // Groups follow HashMap key order, which is not defined, while items inside a group
            // keep their input order.
            ConfirmPointActivity.getConfirmPoints(activity).clear();
            for (Integer id : map.keySet()) {
                ConfirmPointActivity.getConfirmPoints(activity).addAll(map.get(id));
            }
            ConfirmPointActivity.getHandler(activity).sendEmptyMessage(1);
        }
    }
}
