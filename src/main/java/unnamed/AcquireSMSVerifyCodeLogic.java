/*
 * Asks the server to send an SMS verification code to a mobile number and reports whether it
 * succeeded. requestVerifyCode posts the case ID, mobile and token to the SMS code URL. A null
 * model becomes message 0, the success code gives true, and any other code fills errorCode and
 * becomes message 1 carrying its looked-up text. AcquireSMSVerifyCodeHandler turns those messages
 * into toasts using this object's context, resources and errorCode.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belbefen.jsonmodel.purse.AcquireSMSVerifyCodeRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取短信校验码
 */

public final class AcquireSMSVerifyCodeLogic extends BaseLogic {

	private static final String TAG = "AcquireSMSVerifyCodeLogic";

	Context context;
	Resources resources;

	private static final int MSG_SHOW_ERROR = 1;

	String errorCode;

	public AcquireSMSVerifyCodeLogic(Context context) {
		this.context = context;
		resources = context.getResources();
	}

	/**
	 * The handler is built before the constructor body sets context, which works only because it
	 * reads context when a message arrives, not when it is created.
	 */
	private Handler handler = new AcquireSMSVerifyCodeHandler(this);

	private static Context getContext(AcquireSMSVerifyCodeLogic logic) {
		return logic.context;
	}

	private static Resources getResources(AcquireSMSVerifyCodeLogic logic) {
		return logic.resources;
	}

	/**
	 *  获取短信验证码
	 * @param caseID 状况id;
	 * @param mobile 手机号码
	 */
	public boolean requestVerifyCode(String caseID,String mobile,String token) {
		boolean success = false;

		Map<String, String> map = new HashMap<String, String>();
		map.put("CaseID", caseID);
		map.put("Mobile", mobile);
		map.put("token", token);

		AcquireSMSVerifyCodeRespModel acquireSMSVerifyCodeRespModel = (AcquireSMSVerifyCodeRespModel) XmlInterfManager
				.sendRequestBackJson(AppConfig.acquireSmsVerifyCodeUrl, map,
						0, AcquireSMSVerifyCodeRespModel.class);
		if (acquireSMSVerifyCodeRespModel == null) {
			Log.d(TAG, "AcquireSMSVerifyCodeReq request fail...");
			handler.sendEmptyMessage(0);
		} else if (acquireSMSVerifyCodeRespModel.ret == Constant.REQTURN_CODE) {
			//获取短信验证码成功
			success = true;
		} else {
			Log.d(TAG,"AcquireSMSVerifyCodeReq response fail...returnCode="+ acquireSMSVerifyCodeRespModel.ret);
			// For example, a return code of 1001 becomes the text "1001", which the handler shows
			// if no return text is found.
			errorCode = "" + acquireSMSVerifyCodeRespModel.ret;
			Message msg = handler.obtainMessage(MSG_SHOW_ERROR,
					ReturnInfoUtil.lookupReturnInfo(errorCode));
			handler.sendMessage(msg);
		}

		return success;

	}

}
