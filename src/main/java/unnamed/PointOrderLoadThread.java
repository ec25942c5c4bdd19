/*
 * Worker that fetches one order by the activity's order id and rebuilds the activity's item list
 * from its goods, one map per goods entry. PointOrderHandler then shows the list on code 1 or the
 * retry view on code 2.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.PointOrderDetailActivity;
import com.belbefen.jsonmodel.pointorder.OrderData;
import com.belbefen.jsonmodel.pointorder.OrderGoodsDetail;

import java.util.HashMap;
import java.util.Map;

/**
 * 加载点单详情，每件商品一行：left 商品名，center 数量，right 价格；成功发 1，失败发 2
 */
public final class PointOrderLoadThread extends Thread {
	final PointOrderDetailActivity activity;

	public PointOrderLoadThread(PointOrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		OrderData data = PointOrderDetailActivity.getOrderLoader(activity).getOrderInfo(PointOrderDetailActivity.getOrderId(activity));
		if (data == null) {
			PointOrderDetailActivity.getHandler(activity).sendEmptyMessage(2);
			return;
		}
		// The list is cleared only after a successful fetch, so a failed reload keeps the old
		// rows.
		PointOrderDetailActivity.getItems(activity).clear();
		if (data.order_goods != null) {
			for (OrderGoodsDetail goods : data.order_goods) {
				Map map = new HashMap();
				map.put("left", goods.goods_name);
				map.put("center", "x" + goods.goods_number);
				// market_price must parse as a float: "12.5" is formatted by MoneyUtil and
				// prefixed with the fullwidth yen sign, while a non-numeric value throws
				// NumberFormatException before any message is sent.
				map.put("right", "\uFFE5" + MoneyUtil.formatAmount(Float.parseFloat(goods.market_price)));
				PointOrderDetailActivity.getItems(activity).add(map);
			}
		}
		PointOrderDetailActivity.getHandler(activity).sendEmptyMessage(1);
	}
}
