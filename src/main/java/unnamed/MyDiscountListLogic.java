/*
 * Loads one page of the user's discounts and, separately, their count. getDiscountList sends p and
 * ps and returns resp.data on a success ret. Otherwise it posts MSG_HTTP_ERROR, or stores resp.msg
 * and posts MSG_FAIL, to MyDiscountListHandler. getDiscountCount asks for page 1 with size 1,
 * reads discount_count, and returns 0 on any failure without posting anything.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.discount.MyDiscountData;
import com.belbefen.jsonmodel.discount.MyDiscountModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public class MyDiscountListLogic extends BaseLogic{

	private final String TAG = MyDiscountListLogic.class.getSimpleName();

	private final int MSG_HTTP_ERROR = 0;
	private final int MSG_FAIL = 1;

	String errorMsg = "";
	Context context;

	public MyDiscountListLogic(Context context) {
		super();
		this.context = context;
	}

	private Handler handler = new MyDiscountListHandler(this);
	/**
	 * 我的优惠券列表
	 */
	public MyDiscountData getDiscountList(String page,String pageSize){
		Map<String,String> reqMap = new HashMap<String,String>();

		// page and pageSize are passed on as given; p and ps are the same keys the count request
		// uses.
		reqMap.put("p",page);
		reqMap.put("ps",pageSize);
		
		MyDiscountModel resp = (MyDiscountModel)XmlInterfManager.sendRequestBackJson(AppConfig.myDiscountUrl, reqMap,
				0,MyDiscountModel.class);

		if(resp==null){
			handler.sendEmptyMessage(MSG_HTTP_ERROR);    //返回网络异常处理
		  return null;
		}else if(resp.ret==Constant.REQTURN_CODE){
			return resp.data;
		}else{
			//*****返回错误信息处理****//
			
			Log.d(TAG, "查询商品详情的请求,返回失败....");
			Log.d(TAG, "resp.ret:"+resp.ret);
			errorMsg = resp.msg;
			handler.sendEmptyMessage(MSG_FAIL);
			return null;   //返回 为空不处理
		}
				
	}
	
	/**
	 * 优惠券数量
	 * @return
	 */
	private static int getDiscountCount(){
		Map<String,String> reqMap = new HashMap<String,String>();
		// Only discount_count is read from the reply, so one item per page is enough.
		reqMap.put("p","1");
		reqMap.put("ps","1");
		
		MyDiscountModel resp = (MyDiscountModel)
				XmlInterfManager.sendRequestBackJson(AppConfig.myDiscountUrl, reqMap,
				0,MyDiscountModel.class);

		// The method is static and cannot reach the handler. A null response and a failed ret both
		// return 0, the same value as an empty list.
		if(resp==null){

		  return 0;
		}else if(resp.ret==Constant.REQTURN_CODE){
			return resp.data.discount_count;
		}else{
			return 0;
		}
	}		
}
