/*
 * Runs the two network requests of the call-service screen: fetchCallMenus posts a keyword and
 * turns the JSON reply into CallMenu objects, and sendCallService starts a CallServiceSendThread
 * that reports to the caller's resultHandler. fetchCallMenus blocks, so it is called from a worker
 * thread such as CallMenuLoadThread. Its failures become toasts through errorHandler, which reads
 * lastErrorMsg on its own thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.belbefen.gouxiangle.business.service.domain.CallMenu;
import com.belbefen.jsonmodel.callservice.CallListDetail;
import com.belbefen.jsonmodel.callservice.CallListModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 呼叫服务任务
 */
public class CallMenuFetcher {
	private String logTag = CallMenuFetcher.class.getSimpleName();
	/**
	 * Holds the server's message for the last rejected menu request. It is set before message 1 is
	 * posted, so CallMenuFetcherHandler reads the new text.
	 */
	String lastErrorMsg = "";
	Activity activity;
	Handler resultHandler;
	private final int stateIdle = 0;
	private final int stateBusy = 1;
	public static final int CALL_SUCCESS = 107;
	public static final int CALL_FAIL = 108;
	/**
	 * Created during field initialisation, so it binds to the Looper of the thread that builds
	 * this object; toasts run there even when fetchCallMenus runs on a worker thread.
	 */
	private Handler errorHandler = new CallMenuFetcherHandler(this);
	
	public CallMenuFetcher(Activity activity, Handler resultHandler) {
		this.activity = activity;
		this.resultHandler = resultHandler;
	}
    
    /**
     * 根据关键词获取对应类型的呼叫列表
     */
    public final List fetchCallMenus(String queryText) {
    	Map<String, String> paras = new HashMap<String, String>();
    	paras.put("tagInfo", queryText);
    	CallListModel model = (CallListModel) XmlInterfManager.sendRequestBackJson(AppConfig.customerServiceInfoUrl, paras, 0, CallListModel.class);
    	Log.d(logTag, "CallMenu resp = " + model);
    	// A missing reply and a rejected reply both return null to the caller; only the toast
    	// differs.
    	if (model == null) {
    		errorHandler.sendEmptyMessage(0);
    		return null;
    	} else if (model.ret != Constant.REQTURN_CODE) {
			lastErrorMsg = model.msg;
    		errorHandler.sendEmptyMessage(1);
    		return null;
    	} else {
    		List list = new ArrayList<CallMenu>();
    		// A successful reply without csinfos gives an empty list, not null, so callers can
    		// tell an empty menu from a failure.
    		if (model.data.csinfos != null) {
    			for (CallListDetail v : model.data.csinfos) {    			
    				list.add(new CallMenu(v.seller_id,v.service_info, v.num_row));
    			}    			
    		}
    		return list;
    	}
    }

    public final void sendCallService(String tagInfo, String sellerNo, String selCallType, String otherCallType, String callContent, int callTime) {
    	// The token is read on the calling thread before the worker starts; the worker only sends
    	// it.
    	String token = LoginManager.getToken(activity);
		Thread thread = new CallServiceSendThread(this, tagInfo, sellerNo, selCallType, otherCallType, callContent, token, callTime);
        thread.start();
    }
    
}
