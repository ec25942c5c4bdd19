/*
 * Sends a member-card recharge request and sorts the reply into network failure, server-side
 * failure or success. Failures are reported by posting a message code to the paired handler, which
 * shows a toast on the thread that built this object. The server's text reaches the handler
 * through the shared errorMsg field.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.membercard.MemberRechargeModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取会员卡充值信息的接口类<br>
 */
public final class MemberRechargeLogic {
	private static final String TAG = "MemberRechargeLogic";
	
	private final int HTTP_ERROR_WHAT = 0x000; //网络请求错误
	private final int SERVER_ERROR_WHAT = 0x001; //服务器返回错误
	
	Context context;
	
	//错误信息
	public String errorMsg = "";
	
	
	/**
	 * The no-argument Handler constructor binds to the looper of the creating thread, so build
	 * this object on the UI thread for the toasts to show there.
	 */
	public Handler handler = new MemberRechargeHandler(this);

	public MemberRechargeLogic(Context context) {
		this.context = context;
	}
	
	/**
	 * 获取会员卡充值充值信息<br>
	 */
	private MemberRechargeModel requestRecharge(String seller_id, String recharge_amount, String recharge_level, String card_no) {
		//设置相关的请求参数，然后再发送请求
		Map<String, String> params = new HashMap<String, String>();
		   
		params.put("seller_id", seller_id);
		params.put("recharge_amount", recharge_amount);
		params.put("recharge_level", recharge_level);
		params.put("card_no", card_no);
		
		MemberRechargeModel resp = (MemberRechargeModel)XmlInterfManager.sendRequestBackJson(AppConfig.memberRechargeUrl, params, 1, MemberRechargeModel.class);
		
		if (resp == null) {
			Log.d(TAG, "获取会员卡充值信息的请求失败...");
			handler.sendEmptyMessage(HTTP_ERROR_WHAT);
			return null;
		}
		else if (resp.ret != Constant.REQTURN_CODE) {
			Log.d(TAG, "获取会员卡充值信息请求,返回失败....");
			
			// Stored before the message is sent, so the handler reads this reply's text.
			errorMsg = resp.msg;
			handler.sendEmptyMessage(SERVER_ERROR_WHAT);
			return null;
		}
		else {
			Log.d(TAG, "获取会员卡充值信息请求,返回成功....resp="+resp.toString());
			return resp;
		}
		
	}
	
	
}
