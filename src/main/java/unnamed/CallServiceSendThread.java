/*
 * Worker that sends one call-service request and reports the outcome to the owner's resultHandler.
 * It builds a parameter map and posts it with sendRequestBackJson. A null or rejected reply
 * becomes CALL_FAIL with an errorMsg bundle entry; any other reply becomes CALL_SUCCESS.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.belbefen.jsonmodel.base.JsonModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 发送呼叫服务请求
 */
final class CallServiceSendThread extends Thread {
	final CallMenuFetcher owner;
	final String tagInfo;
	final String serviceName;
	final String sellerId;
	final String serviceDesc;
	final String mobile;
	final String token;
	final int serviceType;
	
	/**
	 * Arguments are stored under other names: sellerNo becomes serviceName, selCallType becomes
	 * sellerId, otherCallType becomes serviceDesc, and callContent becomes mobile. run sends each
	 * one under the key that matches its field.
	 */
	CallServiceSendThread(CallMenuFetcher owner, String tagInfo, String sellerNo, String selCallType, String otherCallType, String callContent, String token, int serviceType) {
		this.owner = owner;
		this.tagInfo = tagInfo;
		this.serviceName = sellerNo;
		this.sellerId = selCallType;
		this.serviceDesc = otherCallType;
		this.mobile = callContent;
		this.token = token;
		this.serviceType = serviceType;
	}
	
	@Override
	public final void run() {    	   	
    	Map<String, String> paras = new HashMap<String, String>();
    	paras.put("TagInfo", tagInfo);
    	paras.put("ServiceName", serviceName);
    	paras.put("SellerId", sellerId);
    	paras.put("ServiceDesc", serviceDesc);
    	paras.put("Mobile", mobile);
    	paras.put("token", token);
    	// The int is sent as its decimal string, so 3 becomes "3".
    	paras.put("ServiceType", serviceType + "");
    	JsonModel model = (JsonModel) XmlInterfManager.sendRequestBackJson(AppConfig.callServiceUrl, paras, 1, JsonModel.class);
        Log.d("CMTAG", "call service result = " + model);
        if (model == null || model.ret != Constant.REQTURN_CODE) {
        	Message message = new Message();
			Bundle bundle = new Bundle();
			// When a reply exists its msg is shown; with no reply at all a fixed message is used.
			bundle.putString("errorMsg", model != null ? model.msg : "\u7f51\u7edc\u5f02\u5e38\uff01");
			message.setData(bundle);
			message.what = CallMenuFetcher.CALL_FAIL;
			owner.resultHandler.sendMessage(message);
        } else {
        	owner.resultHandler.sendEmptyMessage(CallMenuFetcher.CALL_SUCCESS);
        }
	}
}
