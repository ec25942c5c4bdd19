/*
 * Requests up to 1000 products for the activity's seller. No response and failure are also
 * reported to MyProductLogic's handler, while the list outcome goes to the activity's handler. On
 * success it records the trading count, fills missing seller name and logo from the details, and
 * builds CouponListItemInfo rows in a fresh list for the UI thread to append.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.convertcoupon.domain.CouponListItemInfo;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponListActivity;
import com.belbefen.jsonmodel.convertcoupon.QryMyProductResp;
import com.belbefen.jsonmodel.convertcoupon.QryMyProductRespDetail;
import com.belbefen.jsonmodel.convertcoupon.QryMyProductRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the seller's products off the UI thread. The activity handler gets 1 with the products,
 * 0 when there is no list, and 2 on a missing or failed response.
 */
public final class QryMyProductThread extends Thread {
	final ConvertCouponListActivity activity;

	public QryMyProductThread(ConvertCouponListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// getSellerInfo must return non-null here, since this log is its first use.
		Log.d("TAG",
				(new StringBuilder("sellerId=")).append(
						ConvertCouponListActivity.getSellerInfo(activity).getSellerNo()).append(",userId=")
						.append(ConvertCouponListActivity.getUserId(activity)).toString());
		MyProductLogic logic = ConvertCouponListActivity.getLoader(activity);
		String sellerNo = ConvertCouponListActivity.getSellerInfo(activity).getSellerNo();
		Map map = new HashMap();
		map.put("SellerNO", sellerNo);
		// This asks for one page of up to 1000 from index 0; products beyond that are not
		// requested.
		map.put("PageSize", "1000");
		map.put("PageIndex", "0");
		map.put("Category", "");
		map.put("token", LoginManager.getToken(logic.context));
		QryMyProductRespModel model = (QryMyProductRespModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.qryMyProductUrl, map, 0, QryMyProductRespModel.class);
		Log.d("QryMyProductLogic", "QryMyProductRespModel" + model);
		QryMyProductResp resp;
		// With no response, MyProductLogic's handler gets 0, and resp stays null so the activity
		// gets 2 below.
		if (model == null) {
			logic.handler.sendEmptyMessage(0);
			resp = null;
		} else if (model.ret != Constant.REQTURN_CODE) {
			logic.errorMessage = model.msg;
			logic.handler.sendMessage(logic.handler.obtainMessage(1,
					logic.errorMessage));
			resp = null;
		} else {
			// data must be non-null when ret succeeds, or this throws.
			resp = model.data.QryMyProductResp;
		}
		if (resp != null) {
			ConvertCouponListActivity.setCouponCount(activity, resp.TradingCount);
			// Only a null list counts as empty. An empty list goes out as 1 with no items, which
			// hides the empty layout.
			if (resp.MyProductList == null) {
				ConvertCouponListActivity.getHandler(activity).sendEmptyMessage(0);
				return;
			}
			List products = new ArrayList();
			for (QryMyProductRespDetail detail : resp.MyProductList) {
				// SellerNO, userId, ProductID and Status must be decimal integers. Otherwise
				// parsing throws and stops the thread, adding none of the items and sending no
				// message.
				CouponListItemInfo couponInfo = new CouponListItemInfo(detail.OrderNumber,
						Integer.parseInt(detail.SellerNO), Integer
								.parseInt(ConvertCouponListActivity.getUserId(activity)),
						Integer.parseInt(detail.ProductID),
						detail.ProductName, detail.ProductImag,
						detail.ProductImag, detail.InvalidDate,
						detail.ProductPrice, detail.PreferentialPrice,
						detail.BuyDate, Integer.parseInt(detail.Status));
				// The first detail with a non-null name or logo fills each blank field; later
				// details do not overwrite it.
				if (ConvertCouponListActivity.getSellerInfo(activity).getSellerName() == null)
					ConvertCouponListActivity.getSellerInfo(activity).setSellerName(
							detail.SellerName);
				if (ConvertCouponListActivity.getSellerInfo(activity).getSellerLogo() == null)
					ConvertCouponListActivity.getSellerInfo(activity).setSellerLogo(
							detail.sellerLogo);
				products.add(couponInfo);
			}

			// The handler only appends the products, on the UI thread where the adapter reads them.
			ConvertCouponListActivity.getHandler(activity).obtainMessage(1, products).sendToTarget();
			return;
		} else {
			ConvertCouponListActivity.getHandler(activity).sendEmptyMessage(2);
			return;
		}
	}
}
