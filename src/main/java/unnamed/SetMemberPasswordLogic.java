/*
 * Submits a verification code and new password for a member card and reports only whether the
 * server accepted it. Network failure and server rejection both return false. They differ in the
 * message code posted to the paired handler: 0 for no reply, and 1 for a rejection whose text is
 * saved in errorMsg first.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.membercard.SetMemberPasswordModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置会员密码接口类<br>
 */
public final class SetMemberPasswordLogic {
	private static final String TAG = "SetMemberPasswordLogic";
	
	private final int HTTP_ERROR_WHAT = 0x000; //网络请求错误
	private final int SERVER_ERROR_WHAT = 0x001; //服务器返回错误
	
	Context context;
	
	//错误信息
	public String errorMsg = "";
	
	
	public Handler handler = new SetMemberPasswordHandler(this);

	public SetMemberPasswordLogic(Context context) {
		this.context = context;
	}
	
	/**
	 * 设置会员密码<br>
	 */
	private boolean requestSetPassword(String VerifyCode, String Password, String Type, String CardID, String token) {
		//设置相关的请求参数，然后再发送请求
		Map<String, String> params = new HashMap<String, String>();
		   
		params.put("VerifyCode", VerifyCode);
		params.put("Password", Password);
		params.put("Type", Type);
		params.put("CardID", CardID);
		// All five values go into the map as given; a null argument becomes a null map entry,
		// since HashMap permits null values.
		params.put("token", token);
		
		SetMemberPasswordModel resp = (SetMemberPasswordModel)XmlInterfManager.sendRequestBackJson(AppConfig.setMembershipPasswordUrl, params, 0, SetMemberPasswordModel.class);
		
		if (resp == null) {
			Log.d(TAG, "设置会员卡密码的请求失败...");
			handler.sendEmptyMessage(HTTP_ERROR_WHAT);
			return false;
		}
		else if (resp.ret != Constant.REQTURN_CODE) {
			Log.d(TAG, "设置会员卡密码信息请求,返回失败....");
			
			errorMsg = resp.msg;
			handler.sendEmptyMessage(SERVER_ERROR_WHAT);
			return false;
		}
		else {
			Log.d(TAG, "设置会员卡密码信息请求,返回成功....resp="+resp.toString());
			// The reply body is discarded; success means only that ret equalled the success
			// constant.
			return true;
		}
	}
	
}
