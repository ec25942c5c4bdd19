/*
 * Binds a payment channel account through a single request and reports success as a boolean.
 * bindChannel posts the channel ID, bind type, account and token to the bind URL. A null model
 * posts message 0, and any return code other than the success code stores errorCode and posts
 * message 1 with its looked-up text. BindHandler turns both into toasts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belbefen.jsonmodel.purse.BindChannelRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 快捷绑定
 */

public final class BindLogic extends BaseLogic{

	private static final String TAG = "BindLogic";

	Context context;
	Resources resources;
	
	private static final int MSG_SHOW_ERROR = 1;
	
	String errorCode;
	
	public BindLogic(Context context) {
		this.context = context;
		resources = context.getResources();
	}

	private Handler handler = new BindHandler(this);

	private static Context getContext(BindLogic logic) {
		return logic.context;
	}

	private static Resources getResources(BindLogic logic) {
		return logic.resources;
	}

    /**
    * 银行卡绑定
    * @param channelID 渠道编号
    * @param bindType  绑定类型
    * @param account 绑定账号
    * @param token token值
    */
	public boolean bindChannel(String channelID, String bindType, String account, String token) {
		
		boolean success = false;
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("ChannelID", channelID);
		map.put("BindType", bindType);
		map.put("Account", account);
		map.put("token", token);
		
		BindChannelRespModel bindChannelRespModel = (BindChannelRespModel)XmlInterfManager.sendRequestBackJson(AppConfig.bindChannelUrl,map,0, BindChannelRespModel.class);
		// A null model means the request or parse failed; message 0 is posted before the log line,
		// but both happen in every such case.
		if(bindChannelRespModel == null){
			handler.sendEmptyMessage(0);
			Log.d(TAG, "bindChannelHandler request fail...");
		}else if(bindChannelRespModel.ret ==Constant.REQTURN_CODE){
			//绑定成功
			success = true;
		}else{
			Log.d(TAG,"bindChannelHandler response fail...");
			errorCode = "" + bindChannelRespModel.ret;
			Message msg = handler.obtainMessage(MSG_SHOW_ERROR, ReturnInfoUtil.lookupReturnInfo(errorCode));
			handler.sendMessage(msg);
		}
		
		// True only for the success return code; every failure path returns false after queuing a
		// toast.
		return success;
	}

}
