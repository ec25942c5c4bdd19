package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.convertcoupon.domain.CouponListItemInfo;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponListActivity;
import com.belbefen.jsonmodel.convertcoupon.QryMyProductResp;
import com.belbefen.jsonmodel.convertcoupon.QryMyProductRespDetail;
import com.belbefen.jsonmodel.convertcoupon.QryMyProductRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the seller's products off the UI thread. The activity handler gets 1 when the list is
 * filled, 0 when there is no list, and 2 on a missing or failed response.
 */
public final class QryMyProductThread extends Thread {
	final ConvertCouponListActivity activity;

	public QryMyProductThread(ConvertCouponListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Log.d("TAG",
				(new StringBuilder("sellerId=")).append(
						ConvertCouponListActivity.getSellerInfo(activity).getSellerNo()).append(",userId=")
						.append(ConvertCouponListActivity.getUserId(activity)).toString());
		MyProductLogic myproductlogic = ConvertCouponListActivity.getLoader(activity);
		String sellerNo = ConvertCouponListActivity.getSellerInfo(activity).getSellerNo();
		Map map = new HashMap();
		map.put("SellerNO", sellerNo);
		// Requests a single page of up to 1000 items; nothing beyond that page is fetched.
		map.put("PageSize", "1000");
		map.put("PageIndex", "0");
		map.put("Category", "");
		map.put("token", LoginManager.getToken(myproductlogic.context));
		QryMyProductRespModel model = (QryMyProductRespModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.qryMyProductUrl, map, 0, QryMyProductRespModel.class);
		Log.d("QryMyProductLogic", "QryMyProductRespModel" + model);
		QryMyProductResp qrymyproductresp;
		// A null response notifies the loader's handler and then also ends in message 2 to the
		// activity.
		if (model == null) {
			myproductlogic.handler.sendEmptyMessage(0);
			qrymyproductresp = null;
		} else if (model.ret != Constant.REQTURN_CODE) {
			// A non-success code stores the message for the loader's handler and also ends in
			// message 2.
			myproductlogic.errorMessage = model.msg;
			myproductlogic.handler.sendMessage(myproductlogic.handler.obtainMessage(1,
					myproductlogic.errorMessage));
			qrymyproductresp = null;
		} else {
			// On success, data must be present; otherwise this thread throws before sending any
			// message.
			qrymyproductresp = model.data.QryMyProductResp;
		}
		if (qrymyproductresp != null) {
			// The count is set before the list check, so it updates even when the list is absent.
			ConvertCouponListActivity.setCouponCount(activity, qrymyproductresp.TradingCount);
			if (qrymyproductresp.MyProductList == null) {
				ConvertCouponListActivity.getHandler(activity).sendEmptyMessage(0);
				return;
			}
			for (QryMyProductRespDetail qrymyproductrespdetail : qrymyproductresp.MyProductList) {
				// SellerNO, userId, ProductID and Status must be decimal integers. Otherwise
				// parsing throws and stops the thread, keeping the items already added and sending
				// no message.
				CouponListItemInfo couponlistiteminfo = new CouponListItemInfo(qrymyproductrespdetail.OrderNumber,
						Integer.parseInt(qrymyproductrespdetail.SellerNO), Integer
								.parseInt(ConvertCouponListActivity.getUserId(activity)),
						Integer.parseInt(qrymyproductrespdetail.ProductID),
						qrymyproductrespdetail.ProductName, qrymyproductrespdetail.ProductImag,
						qrymyproductrespdetail.ProductImag, qrymyproductrespdetail.InvalidDate,
						qrymyproductrespdetail.ProductPrice, qrymyproductrespdetail.PreferentialPrice,
						qrymyproductrespdetail.BuyDate, Integer.parseInt(qrymyproductrespdetail.Status));
				if (ConvertCouponListActivity.getSellerInfo(activity).getSellerName() == null)
					ConvertCouponListActivity.getSellerInfo(activity).setSellerName(
							qrymyproductrespdetail.SellerName);
				if (ConvertCouponListActivity.getSellerInfo(activity).getSellerLogo() == null)
					ConvertCouponListActivity.getSellerInfo(activity).setSellerLogo(
							qrymyproductrespdetail.sellerLogo);
				// This thread only appends and never clears the list.
				ConvertCouponListActivity.getCouponList(activity).add(couponlistiteminfo);
			}

			ConvertCouponListActivity.getHandler(activity).sendEmptyMessage(1);
			return;
		} else {
			ConvertCouponListActivity.getHandler(activity).sendEmptyMessage(2);
			return;
		}
	}
}
