/*
 * Fetches one discount's detail by appending its id to the detail URL and sending an empty
 * parameter map. A success ret returns resp.data. A null response posts MSG_HTTP_ERROR, and a
 * failed ret stores resp.msg in errorMsg before posting MSG_FAIL to MyDiscountDetailHandler; both
 * of these return null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.discount.MyDiscountsData;
import com.belbefen.jsonmodel.discount.MyDiscountsModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public class MyDiscountDetailLogic extends BaseLogic{

	private final String TAG = MyDiscountDetailLogic.class.getSimpleName();
	
	private final int MSG_HTTP_ERROR = 0;
	private final int MSG_FAIL = 1;
	
	String errorMsg = "";
	Context context;
	
	public MyDiscountDetailLogic(Context context) {
		super();
		this.context = context;
	}



	private Handler handler = new MyDiscountDetailHandler(this);

	/**
	 * 优惠券详情 
	 */
	public MyDiscountsData getDiscountDetail(String id){
		Map<String,String> reqMap = new HashMap<String,String>();

		// The id is joined directly onto the URL string, so id "12" requests myDiscountDetailUrl +
		// "12"; reqMap adds nothing.
		MyDiscountsModel resp = (MyDiscountsModel)XmlInterfManager.sendRequestBackJson(AppConfig.myDiscountDetailUrl+id, reqMap,
				0,MyDiscountsModel.class);
		
		if(resp==null){
			handler.sendEmptyMessage(MSG_HTTP_ERROR);    //返回网络异常处理
		  return null;
		}else if(resp.ret==Constant.REQTURN_CODE){
			return resp.data;
		}else{
			//*****返回错误信息处理****//
			
			Log.d(TAG, "查询优惠券详情的请求,返回失败....");
			Log.d(TAG, "resp.ret:"+resp.ret);
			errorMsg = resp.msg;
			handler.sendEmptyMessage(MSG_FAIL);
			return null;   //返回 为空不处理
		}
		
	}
	
}
