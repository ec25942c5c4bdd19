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

/**
 * Fetches vouchers for the seller, user and status, stores the model on the activity, and posts 1
 * or 2 to the activity's handler.
 */
public final class LoadCouponThread extends Thread {
	final int status;
	final ConvertCouponLoadingActivity activity;

	public LoadCouponThread(ConvertCouponLoadingActivity activity, int i) {
		this.activity = activity;
		status = i;
	}

	@Override
	public final void run() {
		ConvertCouponLogic convertcouponlogic = ConvertCouponLoadingActivity.getHelper(activity);
		// The seller and user ids must be non-null, because trim would throw before any message is
		// sent.
		String sellerId = ConvertCouponLoadingActivity.getSellerId(activity).trim();
		String userId = ConvertCouponLoadingActivity.getUserId(activity).trim();
		// The status is sent as a decimal string; for example, 3 becomes "3".
		String statusStr = (new StringBuilder()).append(status).toString();
		Map map = new HashMap();
		map.put("sellerId", sellerId);
		map.put("userId", userId);
		map.put("status", statusStr);
		map.put("token", LoginManager.getToken(convertcouponlogic.context));
		// Paging parameters are never supplied, so these are always skipped
		if (!TextUtils.isEmpty(null)) {
			map.put("pageSize", null);
		}
		if (!TextUtils.isEmpty(null)) {
			map.put("pageIndex", null);
		}
		ConvertCouponGetModel convertcoupongetmodel = (ConvertCouponGetModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.qryVoucherUrl, map, 0, ConvertCouponGetModel.class);
		// A null response sends 0 to the helper's handler; the activity then gets 2 through the
		// null model.
		if (convertcoupongetmodel == null) {
			convertcouponlogic.handler.sendEmptyMessage(0);
		} else if (convertcoupongetmodel.ret == Constant.REQTURN_CODE) {
			System.out.println("ConvertCouponLogic  resp.ret :" + convertcoupongetmodel.ret);
			Log.i("ConvertCouponLogic  resp.ret :", String.valueOf(convertcoupongetmodel.ret));
			Log.i("ConvertCouponLogic  resp.data :", String.valueOf(convertcoupongetmodel.data));
		} else {
			Log.d("ConvertCouponLogic",
					"\u67e5\u8be2\u5546\u54c1\u8be6\u60c5\u7684\u8bf7\u6c42,\u8fd4\u56de\u5931\u8d25....");
			Log.d("ConvertCouponLogic", "resp.ret:" + convertcoupongetmodel.ret);
			// A failure code keeps the message for the helper's handler and clears the model, so
			// the activity also gets 2.
			convertcouponlogic.errorMsg = convertcoupongetmodel.msg;
			convertcouponlogic.handler.sendEmptyMessage(1);
			convertcoupongetmodel = null;
		}
		// The model must be stored before the checks below, because they read it back from the
		// activity.
		ConvertCouponLoadingActivity.setModel(activity, convertcoupongetmodel);
		String classname = ConvertCouponLoadingActivity.getClassName(activity);
		StringBuilder stringbuilder = (new StringBuilder("getLoadingConvertCoupon ")).append("model.data.vouchers:");
		stringbuilder = stringbuilder.append(ConvertCouponLoadingActivity.getModel(activity));
		Log.d(classname, stringbuilder.toString());
		if (ConvertCouponLoadingActivity.getModel(activity) == null
				|| ConvertCouponLoadingActivity.getModel(activity).data == null
				|| ConvertCouponLoadingActivity.getModel(activity).data.vouchers == null) {
			ConvertCouponLoadingActivity.getHandler(activity).sendEmptyMessage(2);
		} else {
			// Vouchers are appended without clearing. As the 未兑换 list does with ProductID, goods_id takes the
			// voucher's own id, the product id the detail's pictures and shops ask with.
			for (ConvertCouponGetVoucher convertcoupongetvoucher : ConvertCouponLoadingActivity.getModel(activity).data.vouchers) {
				ConvertCouponLoadingActivity.getCouponList(activity).add(
						new CouponListItemInfo(convertcoupongetvoucher.voucher_id, convertcoupongetvoucher.seller_id,
								convertcoupongetvoucher.user_id, Integer.parseInt(convertcoupongetvoucher.voucher_id),
								convertcoupongetvoucher.goods_name, convertcoupongetvoucher.goods_img,
								convertcoupongetvoucher.goods_thumb, convertcoupongetvoucher.valid_date,
								convertcoupongetvoucher.goods_price, convertcoupongetvoucher.buy_price,
								convertcoupongetvoucher.buy_date, convertcoupongetvoucher.status));
			}

			// Sent even when vouchers is empty.
			ConvertCouponLoadingActivity.getHandler(activity).sendEmptyMessage(1);
		}
	}
}
