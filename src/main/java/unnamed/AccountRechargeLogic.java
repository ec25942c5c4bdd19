/*
 * Sends an account recharge request and turns the outcome into either a parsed response or a
 * toast. accountRecharge posts the channel, account, amount and token to the recharge URL through
 * XmlInterfManager. A null model posts message 0 to the handler, and the success code returns the
 * nested response. Any other code is stored in errorCode, and message 1 is posted carrying its
 * looked-up text. AccountRechargeHandler reads context, resources and errorCode back from this
 * object when it shows the toast.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belbefen.jsonmodel.purse.HYAcountRechargeResp;
import com.belbefen.jsonmodel.purse.HYAcountRechargeRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号充值
 */
public final class AccountRechargeLogic extends BaseLogic {

	private static final String TAG = "HYAcountRechargeLogic";

	Context context;
	Resources resources;

	private static final int MSG_SHOW_ERROR = 1;

	/**
	 * Decimal text of the last failing return code, read by the handler only when the message is
	 * processed.
	 */
	String errorCode;

	private AccountRechargeLogic(Context context) {
		this.context = context;
		resources = context.getResources();
	}

	private Handler handler = new AccountRechargeHandler(this);

	private static Context getContext(AccountRechargeLogic logic) {
		return logic.context;
	}

	private static Resources getResources(AccountRechargeLogic logic) {
		return logic.resources;
	}

	/**
	 * 账号充值
	 * @param outPayChannel 支付渠道id
	 * @param outAccount   付款账号
	 * @param rechargeMoney 充值金额
	 * @param token  token值
	 */
	private HYAcountRechargeResp accountRecharge(String outPayChannel,String outAccount,String rechargeMoney,String token) {
		
		HYAcountRechargeResp rechargeResp = null;

		Map<String, String> map = new HashMap<String, String>();
		map.put("OutPayChannel", outPayChannel);
		map.put("OutAccount", outAccount);
		map.put("RechargeMoney", rechargeMoney);
		map.put("token", token);
		

		HYAcountRechargeRespModel hyAcountRechargeRespModel= (HYAcountRechargeRespModel) XmlInterfManager
				.sendRequestBackJson(AppConfig.hyAccountRechargeUrl, map, 0,
						HYAcountRechargeRespModel.class);
		if (hyAcountRechargeRespModel == null) {
			Log.d(TAG, "HYAcountRechargeReq request fail...");
			handler.sendEmptyMessage(0);
			
		} else if (hyAcountRechargeRespModel.ret == Constant.REQTURN_CODE) {
			// 账号充值成功
			rechargeResp = hyAcountRechargeRespModel.data.HYAcountRechargeResp;

		} else {
			Log.d(TAG, "HYAcountRechargeReq response fail...returnCode="
					+ hyAcountRechargeRespModel.ret);
			errorCode = "" + hyAcountRechargeRespModel.ret;
			Message msg = handler.obtainMessage(MSG_SHOW_ERROR,
					ReturnInfoUtil.lookupReturnInfo(errorCode));
			handler.sendMessage(msg);
		}

		// Null for both a failed request and a failing return code; the caller sees the reason
		// only through the toast.
		return rechargeResp;

	}
}
