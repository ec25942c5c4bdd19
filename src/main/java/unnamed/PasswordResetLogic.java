/*
 * Sends the forgot-password SMS code request and the change-password request, turning each reply
 * into a boolean. Both methods build a parameter map, call the shared request helper and read the
 * reply it returns. They report failure by posting to a PasswordResetHandler: message 0 when no
 * reply came back, and message 2 after storing the server's message in errorMessage. The handler
 * reads errorMessage and context from this object, so errorMessage is set before message 2 is
 * posted.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.base.JsonModel;
import com.belbefen.jsonmodel.logic.IosGetSmsCodeModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public class PasswordResetLogic extends BaseLogic{
	private final String TAG = PasswordResetLogic.class.getSimpleName();
	
	/*********************** Attribute ***********************/
	private Handler handler = new PasswordResetHandler(this);
	String errorMessage;
	Context context;
	
	/*********************** Constructor ***********************/
	public PasswordResetLogic(Context context){
		this.context = context;
	}
	
	/*********************** Status Code ***********************/
	private static final int MSG_NETWORK_ERROR = 0 ;	//fail
	private static final int MSG_ERROR_MESSAGE = 2; //errorMessage
	
	/**********************Basic Function **********************************/	
	/**
	 * 请求获取短信验证码
	 * @param phone String
	 * @return boolean
	 */
	public boolean requestSmsCode(String phone) {
		boolean success = false;
		Map<String, String> map = new HashMap<String, String>();
		map.put("accountNo", phone);
		IosGetSmsCodeModel resp = (IosGetSmsCodeModel)XmlInterfManager
				.sendRequestBackJson(AppConfig.forgotPwdUrl, map, 0,IosGetSmsCodeModel.class);
		if (resp == null) {
			handler.sendEmptyMessage(MSG_NETWORK_ERROR);
		} else {
			Log.d(TAG, "resp=" + resp);
			// Only a ret equal to Constant.REQTURN_CODE counts as success; any other code is a
			// refusal whose server message is shown.
			if (resp.ret == Constant.REQTURN_CODE) {
				success = true;
			} else {
				errorMessage = resp.msg;
				handler.sendEmptyMessage(MSG_ERROR_MESSAGE);
			}
		}
		return success;
	}
	
	/**
	 * 重置密码
	 * @param accountNo
	 * @param newpassword
	 * @param oldpassword
	 * @return
	 */
	public boolean changePassword(String accountNo, String newpassword, String oldpassword){
		// Same flow as requestSmsCode, with three fields; it returns true only on the success
		// code.
		boolean success = false;
		Map<String, String> map = new HashMap<String, String>();
		map.put("accountNo", accountNo);
		map.put("newpassword", newpassword);
		map.put("oldpassword", oldpassword);
		JsonModel resp = (JsonModel)XmlInterfManager
				.sendRequestBackJson(AppConfig.updatePwdUrl, map, 0, JsonModel.class);
		if (resp == null) {
			handler.sendEmptyMessage(MSG_NETWORK_ERROR);
		}else {
			Log.d(TAG, "resp=" + resp);
			if (resp.ret == Constant.REQTURN_CODE) {
				success = true;
			}else {
				errorMessage = resp.msg;
				handler.sendEmptyMessage(MSG_ERROR_MESSAGE);
			}
		}
		return success;
	}
	
}
