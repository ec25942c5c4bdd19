/*
 * Binds a bank card manually, sending the channel, bind type, account, mobile number, SMS
 * verification code and token in one request. handBindChannel returns true only on the success
 * return code. A null model posts message 0, and any other code stores its decimal text in
 * errorCode and posts message 1 with the looked-up return text. HandBindChannelHandler shows those
 * as toasts using this object's context and resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belbefen.jsonmodel.purse.HandBindChannelRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 手动银行卡绑定
 */

public final class HandBindChannelLogic extends BaseLogic{

	private static final String TAG = "HandBindChannelLogic";

	Context context;
	Resources resources;
	
	private static final int MSG_SHOW_ERROR = 1;
	
	String errorCode;
	
	public HandBindChannelLogic(Context context) {
		this.context = context;
		resources = context.getResources();
	}

	/**
	 * Uses the no-argument Handler constructor, so it binds to the looper of the thread that
	 * creates this logic object, and toasts run on that thread.
	 */
	private Handler handler = new HandBindChannelHandler(this);

	private static Context getContext(HandBindChannelLogic logic) {
		return logic.context;
	}

	private static Resources getResources(HandBindChannelLogic logic) {
		return logic.resources;
	}

    /**
     * 手动绑定银行卡
     * @param ChannelID 渠道ID
     * @param BindType 绑定类型
     * @param Account 绑定账号
     * @param Mobile 手机号码
     * @param  VerifyCode 短信验证码
     * @param token token值
     */
	public boolean handBindChannel(String ChannelID, String BindType, String Account,
			String Mobile, String VerifyCode,String token) {
		boolean success = false;

		Map<String, String> map = new HashMap<String, String>();
		map.put("ChannelID", ChannelID);
		map.put("BindType", BindType);
		map.put("Account", Account);
		map.put("Mobile", Mobile);
		map.put("VerifyCode", VerifyCode);
		map.put("token", token);

		HandBindChannelRespModel handBindChannelRespModel = (HandBindChannelRespModel) XmlInterfManager
				.sendRequestBackJson(AppConfig.handBindChannelUrl, map,
						0, HandBindChannelRespModel.class);
		if (handBindChannelRespModel == null) {
			Log.d(TAG, "HandBindChannelReq request fail...");
			handler.sendEmptyMessage(0);
			
		} else if (handBindChannelRespModel.ret == Constant.REQTURN_CODE) {
			// 手动绑定银行卡成功
			success = true;

		} else {
			Log.d(TAG, "HandBindChannelReq response fail...returnCode="
					+ handBindChannelRespModel.ret);
			errorCode = "" + handBindChannelRespModel.ret;
			Message msg = handler.obtainMessage(MSG_SHOW_ERROR,
					ReturnInfoUtil.lookupReturnInfo(errorCode));
			handler.sendMessage(msg);
		}

		// False both for a failed request and for a failing return code; the two differ only in
		// which toast is queued.
		return success;

	}

}
