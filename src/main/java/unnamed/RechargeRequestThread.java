/*
 * Worker thread that fetches member card recharge data for the recharge screen. It reads seller,
 * level and card number from the activity and posts them to the recharge URL. It stores the parsed
 * reply in the activity, or null when there was no reply or the server refused. The pay helper's
 * handler gets 0 for no reply and 1 for a refusal. The activity's handler then gets 4097 if a
 * model was stored or 4098 if none was.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardRechargeActivity;
import com.belbefen.jsonmodel.membercard.MemberRechargeModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class RechargeRequestThread extends Thread {
	final MemberCardRechargeActivity activity;

	public RechargeRequestThread(MemberCardRechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MemberRechargeLogic logic = MemberCardRechargeActivity.getPayHelper(activity);
		String sellerId = MemberCardRechargeActivity.getSellerId(activity);
		String levelId = MemberCardRechargeActivity.getLevelId(activity);
		String cardNo = MemberCardRechargeActivity.getCardNo(activity);
		Map<String, String> map = new HashMap<String, String>();
		map.put("seller_id", sellerId);
		// The amount is sent as an empty string, so the request names the recharge only by level.
		map.put("recharge_amount", "");
		map.put("recharge_level", levelId);
		map.put("card_no", cardNo);
		MemberRechargeModel resp = (MemberRechargeModel) XmlInterfManager
				.sendRequestBackJson(AppConfig.memberRechargeUrl, map, 1, MemberRechargeModel.class);
		if (resp == null) {
			Log.d("MemberRechargeLogic", "获取会员卡充值信息的请求失败...");
			logic.handler.sendEmptyMessage(0);
		} else if (resp.ret == Constant.REQTURN_CODE) {
			Log.d("MemberRechargeLogic", "获取会员卡充值信息请求,返回成功....resp=" + resp.toString());
		} else {
			Log.d("MemberRechargeLogic", "获取会员卡充值信息请求,返回失败....");
			logic.errorMsg = resp.msg;
			logic.handler.sendEmptyMessage(1);
			// A refused reply is cleared so the activity never keeps a model with a non-success
			// code; this sends the case to 4098 below.
			resp = null;
		}
		// The model is read back from the activity rather than taken from resp, so the message
		// sent matches what the activity now holds.
		MemberCardRechargeActivity.setRechargeModel(activity, resp);
		if (MemberCardRechargeActivity.getRechargeModel(activity) != null) {
			MemberCardRechargeActivity.getHandler(activity)
					.sendEmptyMessage(4097);
		} else {
			MemberCardRechargeActivity.getHandler(activity)
					.sendEmptyMessage(4098);
		}

	};
}
