/*
 * Fetches one page of the user's orders through XmlInterfManager and returns its data, or null on
 * any failure. Failures are reported through MyOrderQueryHandler. Message 0 means no reply came
 * back. Message 1 means the reply's ret was not the success code, and the server text is left in
 * errorMessage for the handler to show.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.order.MyOrderData;
import com.belbefen.jsonmodel.order.MyOrderModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public class MyOrderQuery extends BaseLogic{
	private final String TAG = MyOrderQuery.class.getSimpleName();
	private final int NETWORK_ERROR = 0;
	private final int MSG_ERROR = 1;
	
	Context context;
	/**
	 * Written just before message 1 is sent and read by the handler, so the toast shows the latest
	 * failure's text.
	 */
	String errorMessage = "";
	/**
	 * Created as a field, so the Handler binds to the looper of the thread that constructs this
	 * object, and the toasts run there.
	 */
	private Handler handler = new MyOrderQueryHandler(this);

	public MyOrderQuery(Context context){
		this.context = context;
	}
	
	/**
	 * 查询我的订单
	 * @return {@link MyOrderData}
	 */
	public final MyOrderData queryMyOrder(String page, String psize, String is_pay_status, String order_status, String is_in_store, String seller_id){
		// Stays null unless the reply carries the success code, so callers must check for null.
		MyOrderData myOrder = null;
		// Keys p and ps carry the page number and page size; each argument is put in as given.
		Map<String, String> map = new HashMap<String, String>();
		map.put("p", page);
		map.put("ps", psize);
		map.put("is_pay_status", is_pay_status);
		map.put("order_status", order_status);
		map.put("is_in_store", is_in_store);
		map.put("seller_id", seller_id);
		
		MyOrderModel resp = (MyOrderModel) XmlInterfManager.sendRequestBackJson(AppConfig.myOrderUrl, map, 0, MyOrderModel.class);
		
		// 请求不成功
		if(resp == null){
			Log.d(TAG, "查询我的点单请求失败....");
			handler.sendEmptyMessage(NETWORK_ERROR);
			
			return myOrder;
		}
		
		// 返回成功,
		if(resp.ret == Constant.REQTURN_CODE){
			Log.d(TAG, "查询我的点单请求,返回成功....resp=" + resp.toString());
			myOrder = resp.data;
		}else{
			// 返回失败
			Log.d(TAG, "查询我的点单的请求,返回失败....");
			errorMessage = resp.msg;
			handler.sendEmptyMessage(MSG_ERROR);
		}
		
		return myOrder;
	}
}
