/*
 * Fetches one seller's vouchers for the current user and a given status off the UI thread, then
 * reports twice. The logic helper's handler hears about the raw response. The activity's handler
 * hears whether a usable voucher list was stored. The stored model, null on no response or
 * failure, is what ConvertCouponLoadingHandler reads to choose its views.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.belbefen.gouxiangle.business.convertcoupon.domain.CouponListItemInfo;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponLoadingActivity;
import com.belbefen.jsonmodel.convertcoupon.ConvertCouponGetModel;
import com.belbefen.jsonmodel.convertcoupon.ConvertCouponGetVoucher;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class LoadCouponThread extends Thread {
	/**
	 * Sent as its decimal string; for example, 3 becomes "3".
	 */
	final int status;
	final ConvertCouponLoadingActivity activity;

	public LoadCouponThread(ConvertCouponLoadingActivity activity, int i) {
		this.activity = activity;
		status = i;
	}

	@Override
	public final void run() {
		ConvertCouponLogic logic = ConvertCouponLoadingActivity.getHelper(activity);
		// trim throws if either id is null, which ends the thread with no message sent.
		String sellerId = ConvertCouponLoadingActivity.getSellerId(activity).trim();
		String userId = ConvertCouponLoadingActivity.getUserId(activity).trim();
		String statusStr = (new StringBuilder()).append(status).toString();
		Map map = new HashMap();
		map.put("sellerId", sellerId);
		map.put("userId", userId);
		map.put("status", statusStr);
		map.put("token", LoginManager.getToken(logic.context));
		// Paging parameters are never supplied, so these are always skipped
		if (!TextUtils.isEmpty(null)) {
			map.put("pageSize", null);
		}
		if (!TextUtils.isEmpty(null)) {
			map.put("pageIndex", null);
		}
		ConvertCouponGetModel model = (ConvertCouponGetModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.qryVoucherUrl, map, 0, ConvertCouponGetModel.class);
		// With no response, the helper hears 0, and the activity later gets 2 with a null model.
		if (model == null) {
			logic.handler.sendEmptyMessage(0);
		} else if (model.ret == Constant.REQTURN_CODE) {
			System.out.println("ConvertCouponLogic  resp.ret :" + model.ret);
			Log.i("ConvertCouponLogic  resp.ret :", String.valueOf(model.ret));
			Log.i("ConvertCouponLogic  resp.data :", String.valueOf(model.data));
		} else {
			Log.d("ConvertCouponLogic",
					"\u67e5\u8be2\u5546\u54c1\u8be6\u60c5\u7684\u8bf7\u6c42,\u8fd4\u56de\u5931\u8d25....");
			Log.d("ConvertCouponLogic", "resp.ret:" + model.ret);
			// A failed ret reaches the helper as 1 with its message saved. Then the model is
			// dropped, so the activity sees the same null as with no response.
			logic.errorMsg = model.msg;
			logic.handler.sendEmptyMessage(1);
			model = null;
		}
		ConvertCouponLoadingActivity.setModel(activity, model);
		String classname = ConvertCouponLoadingActivity.getClassName(activity);
		StringBuilder sb = (new StringBuilder("getLoadingConvertCoupon ")).append("model.data.vouchers:");
		sb = sb.append(ConvertCouponLoadingActivity.getModel(activity));
		Log.d(classname, sb.toString());
		// A success whose data or vouchers is null also ends here. The model is non-null in that
		// case, so the loading handler shows no refresh prompt.
		if (ConvertCouponLoadingActivity.getModel(activity) == null
				|| ConvertCouponLoadingActivity.getModel(activity).data == null
				|| ConvertCouponLoadingActivity.getModel(activity).data.vouchers == null) {
			ConvertCouponLoadingActivity.getHandler(activity).sendEmptyMessage(2);
		} else {
			// Vouchers are appended without clearing. As the 未兑换 list does with ProductID, goods_id takes the
			// voucher's own id, the product id the detail's pictures and shops ask with.
			for (ConvertCouponGetVoucher voucher : ConvertCouponLoadingActivity.getModel(activity).data.vouchers) {
				// Integer.parseInt throws NumberFormatException on a non-decimal voucher_id. That
				// stops the thread with earlier vouchers already added and no message sent.
				ConvertCouponLoadingActivity.getCouponList(activity).add(
						new CouponListItemInfo(voucher.voucher_id, voucher.seller_id,
								voucher.user_id, Integer.parseInt(voucher.voucher_id),
								voucher.goods_name, voucher.goods_img,
								voucher.goods_thumb, voucher.valid_date,
								voucher.goods_price, voucher.buy_price,
								voucher.buy_date, voucher.status));
			}

			ConvertCouponLoadingActivity.getHandler(activity).sendEmptyMessage(1);
		}
	}
}
