/*
 * Worker thread that submits a member card password with its verification code, request type and
 * token for the card the activity holds. A null reply posts 0 to the request helper's handler. A
 * non-success code stores the server message and posts 1 to that handler. Every outcome is then
 * passed to the activity's handler as 1 for success or 2 for failure.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.membercard.ui.SetMemberPasswordActivity;
import com.belbefen.jsonmodel.membercard.SetMemberPasswordModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class SetPasswordRequestThread extends Thread {

	final SetMemberPasswordActivity activity;
	final String Password;
	final String VerifyCode;
	final String type;
	final String token;

	/**
	 * Arguments come in verifyCode, password order, so swapping them at a call site would send
	 * each value under the other's key.
	 */
	public SetPasswordRequestThread(SetMemberPasswordActivity activity,
			String verifyCode, String password, String type, String token) {
		this.activity = activity;
		VerifyCode = verifyCode;
		Password = password;
		this.type = type;
		this.token = token;
		
	}
	
		

	@Override
	public void run() {
		SetMemberPasswordLogic logic = SetMemberPasswordActivity.getRequestHelper(activity);
		String cardId = SetMemberPasswordActivity.getCardNo(activity);
		Map<String, String> map = new HashMap<String, String>();
		map.put("VerifyCode", VerifyCode);
		map.put("Password", Password);
		map.put("Type", type);
		map.put("CardID", cardId);
		map.put("token", token);
		SetMemberPasswordModel resp = (SetMemberPasswordModel) XmlInterfManager
				.sendRequestBackJson(AppConfig.setMembershipPasswordUrl, map, 0, SetMemberPasswordModel.class);
		boolean requestSuccess;
		if (resp == null) {
			Log.d("SetMemberPasswordLogic", "设置会员卡密码的请求失败...");
			logic.handler.sendEmptyMessage(0);
			requestSuccess = false;
		} else if (resp.ret == Constant.REQTURN_CODE) {
			Log.d("SetMemberPasswordLogic", "设置会员卡密码信息请求,返回成功....resp=" + resp.toString());
			requestSuccess = true;
		} else {
			Log.d("SetMemberPasswordLogic", "设置会员卡密码信息请求,返回失败....");
			logic.errorMsg = resp.msg;
			logic.handler.sendEmptyMessage(1);
			requestSuccess = false;
		}
		// The helper's message covers the error toast, while this one drives the screen: success
		// shows the result dialog and failure closes it.
		if (!requestSuccess) {
			SetMemberPasswordActivity.getHandler(activity).sendEmptyMessage(2);
		} else {
			SetMemberPasswordActivity.getHandler(activity).sendEmptyMessage(1);
		}
	}

}
