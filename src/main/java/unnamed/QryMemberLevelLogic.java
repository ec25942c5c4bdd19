/*
 * Fetches the membership levels a seller offers, keyed by seller_id, and returns only the data
 * array of a successful reply. A null reply, or a return code other than the success constant,
 * yields null and posts code 0 or 1 to the paired handler, which shows the failure as a toast. The
 * server message is passed to the handler via errorMsg.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.membercard.QryMemberLevelData;
import com.belbefen.jsonmodel.membercard.QryMemberLevelModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员卡等级信息接口方法
 */
public final class QryMemberLevelLogic {
	private static final String TAG = "QryMemberLevelLogic";
	
	private final int HTTP_ERROR_WHAT = 0x000; //网络请求错误
	private final int SERVER_ERROR_WHAT = 0x001; //服务器返回错误
	
	Context context;
	
	//错误信息
	public String errorMsg = "";
	
	
	public Handler handler = new QryMemberLevelHandler(this);

	public QryMemberLevelLogic(Context context) {
		this.context = context;
	}
	
	/**
	 * 会员卡等级信息<br>
	 */
	private QryMemberLevelData[] requestMemberLevels(String seller_id) {
		//设置相关的请求参数，然后再发送请求
		Map<String, String> params = new HashMap<String, String>();
		   
		params.put("seller_id", seller_id);
		
		QryMemberLevelModel resp = (QryMemberLevelModel)XmlInterfManager.sendRequestBackJson(AppConfig.memberLevelUrl, params, 0, QryMemberLevelModel.class);
		
		if (resp == null) {
			Log.d(TAG, "获取会员卡等级信息的请求失败...");
			handler.sendEmptyMessage(HTTP_ERROR_WHAT);
			return null;
		}
		else if (resp.ret != Constant.REQTURN_CODE) {
			Log.d(TAG, "获取会员卡等级信息请求,返回失败....");
			
			errorMsg = resp.msg;
			handler.sendEmptyMessage(SERVER_ERROR_WHAT);
			return null;
		}
		else {
			Log.d(TAG, "获取会员卡等级信息请求,返回成功....resp="+resp.toString());
			// Only the payload array leaves this method; ret and msg stay behind in the discarded
			// model.
			return resp.data;
		}
	}
}
