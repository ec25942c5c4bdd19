/*
 * Wraps the coupon and voucher server calls: the voucher total for a seller, voucher detail,
 * voucher lists, usable stores, voucher groups by category, and an exchange request. Each method
 * fills a string map, calls XmlInterfManager.sendRequestBackJson and compares ret with
 * Constant.REQTURN_CODE. Most methods report a null response as MSG_HTTP_ERROR. They report a
 * failed ret as MSG_SERVER_FAIL through the shared ConvertCouponHandler, storing the server text
 * in errorMsg first. Most requests take their token from LoginManager using the stored context.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.belbefen.jsonmodel.convertcoupon.ConvertCouponApplyGetModel;
import com.belbefen.jsonmodel.convertcoupon.ConvertCouponDetailGetModel;
import com.belbefen.jsonmodel.convertcoupon.ConvertCouponGetModel;
import com.belbefen.jsonmodel.convertcoupon.ConvertCouponStoreGetModel;
import com.belbefen.jsonmodel.convertcoupon.QryVoucherGroupModel;
import com.belbefen.jsonmodel.convertcoupon.QryVoucherGroupResp;
import com.belbefen.jsonmodel.convertcoupon.QryVoucherGroupRespDetail;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class ConvertCouponLogic extends BaseLogic{
	
	private final String TAG = "ConvertCouponLogic";
	
	public Context context;
	
	/**
	 * Codes 0, 1 and 2 line up with the case labels in ConvertCouponHandler.handleMessage.
	 */
	private final int MSG_HTTP_ERROR = 0;
	private final int MSG_SERVER_FAIL = 1;
	private final int MSG_NETWORK_ERROR= 2;
	
	/**
	 * This field starts as an empty string and is replaced by resp.msg each time a request returns
	 * a failed ret.
	 */
	public String errorMsg = "";
	
	public ConvertCouponLogic(Context context){
		this.context = context;
    }
	
	/**
	 * The field initializer runs before the constructor body, so the handler is bound to this
	 * instance before context is assigned; it reads context only later, when a message is handled.
	 */
	public Handler handler = new ConvertCouponHandler(this);
	/**
	 * 根据SellerID查询VoucherTotal的信息
	 * @return 
	 * */
	private int getVoucherTotalBySeller(int SellerId){
		// The total stays 0 on a null response, a failed ret, missing group data, or when no group
		// matches SellerId. None of these cases posts a handler message.
		int VoucherTotal=0;
		Map<String, String> reqMap = new HashMap<String, String>();
		reqMap.put("token", LoginManager.getToken(context));
		// An empty Category is sent, and the seller is picked out locally in the loop below.
		reqMap.put("Category","");
		QryVoucherGroupModel resp = (QryVoucherGroupModel)XmlInterfManager.sendRequestBackJson(AppConfig.qryVoucherGroupUrl, reqMap,
				0,QryVoucherGroupModel.class);
		if(resp==null){
			VoucherTotal=0;
		}else if(resp.ret==Constant.REQTURN_CODE){
			if(resp.data!=null && resp.data.QryVoucherGroupResp!=null && resp.data.QryVoucherGroupResp.VoucherGroupList!=null){
				for(QryVoucherGroupRespDetail item:resp.data.QryVoucherGroupResp.VoucherGroupList){
					// Each matching group overwrites VoucherTotal, so with duplicate SellerIDs the
					// last match in list order wins; for example, totals 3 then 5 for the same
					// seller return 5.
					if(SellerId==item.SellerID){
						VoucherTotal=item.VoucherTotal;
					}
				}
			}else{
				VoucherTotal=0;
			}
		}
		return VoucherTotal;
	}
	/**
	 *  获取兑换券详情
	 *  @param voucherId  优惠券ID
	 *  @param userId     userId选传
	 * @return 
	 * */
	private ConvertCouponDetailGetModel getCouponDetail(String voucherId,String userId){
		Map<String, String> reqMap = new HashMap<String, String>();
		reqMap.put("voucherId", voucherId);
		reqMap.put("token", LoginManager.getToken(context));
		// userId is optional and is sent only when TextUtils.isEmpty is false, which excludes both
		// null and "".
		if(!TextUtils.isEmpty(userId)){
			reqMap.put("userId", userId);
		}
		
		ConvertCouponDetailGetModel resp = (ConvertCouponDetailGetModel)XmlInterfManager.
				sendRequestBackJson(AppConfig.voucherDetailUrl, reqMap, 0,
						ConvertCouponDetailGetModel.class);
		
		if(resp==null){
			handler.sendEmptyMessage(MSG_HTTP_ERROR);
		  return null;
		}else if(resp.ret==Constant.REQTURN_CODE){
		  return  resp;
		}else{
			// A non-success ret stores the server's msg in errorMsg and posts MSG_SERVER_FAIL.
			errorMsg = resp.msg;
			handler.sendEmptyMessage(MSG_SERVER_FAIL);
			return null;
		}
	}
	/***
	 *  获取兑换券列表
	 *  @param sellerId  商家
	 *  @param userId     用户
	 *  @param status     状态
	 *  @return
	 * */
	private ConvertCouponGetModel getConvertCoupons(String sellerId,String userId,String status){
		Map<String, String> reqMap = new HashMap<String, String>();
		reqMap.put("sellerId", sellerId);
		// Unlike userId in getCouponDetail, these keys are always put, even when a value is null.
		reqMap.put("userId", userId);
		reqMap.put("status", status);
		reqMap.put("token", LoginManager.getToken(context));
		
		String pageSize=null;
		if(!TextUtils.isEmpty(pageSize)){
			reqMap.put("pageSize", pageSize);
		}
		String pageIndex=null;
		if(!TextUtils.isEmpty(pageIndex)){
			reqMap.put("pageIndex", pageIndex);
		}
		
		ConvertCouponGetModel resp = (ConvertCouponGetModel)XmlInterfManager.
				sendRequestBackJson(AppConfig.qryVoucherUrl, reqMap, 0,
						ConvertCouponGetModel.class);

		if(resp==null){
			handler.sendEmptyMessage(MSG_HTTP_ERROR);
		  return null;
		}else if(resp.ret==Constant.REQTURN_CODE){
			System.out.println(TAG+"  resp.ret :" + resp.ret);
			Log.i(TAG+"  resp.ret :", String.valueOf(resp.ret));
			Log.i(TAG+"  resp.data :", String.valueOf(resp.data));
		  return  resp;
		}else{
			Log.d(TAG, "查询商品详情的请求,返回失败....");
			Log.d(TAG, "resp.ret:"+resp.ret);
			errorMsg = resp.msg;
			handler.sendEmptyMessage(MSG_SERVER_FAIL);
			return null;
		}
	}
	/**
	 *  获取优惠券使用门店
	 *  @param productId 商品编号
	 *  @param isGoods  为true时按goods_id查询，否则按product_id查询
	 * */
	private ConvertCouponStoreGetModel getStoreInfo(String productId,boolean isGoods){
		Map<String, String> reqMap = new HashMap<String, String>();
		// isGoods chooses only the key name: true sends productId under goods_id, and false sends
		// it under product_id.
		if(isGoods){
			reqMap.put("goods_id", productId);
		}else{
			reqMap.put("product_id", productId);
		}
		reqMap.put("token", LoginManager.getToken(context));
		System.out.println("Constant.CONVERTCOUPON_GET_STORE::"+AppConfig.voucherStoreUrl);
		ConvertCouponStoreGetModel resp = (ConvertCouponStoreGetModel)XmlInterfManager.
				sendRequestBackJson(AppConfig.voucherStoreUrl, reqMap, 0,
						ConvertCouponStoreGetModel.class);

		if(resp==null){
			handler.sendEmptyMessage(MSG_HTTP_ERROR);
		  return null;
		}else if(resp.ret==Constant.REQTURN_CODE){
			System.out.println(TAG+"  resp.ret :" + resp.ret);
			Log.i(TAG+"  resp.ret :", String.valueOf(resp.ret));
			Log.i(TAG+"  resp.data :", String.valueOf(resp.data));
		  return  resp;
		}else{
			errorMsg = resp.msg;
			handler.sendEmptyMessage(MSG_SERVER_FAIL);
			return null;
		}
	}
	/**
	 * 调用商品列表 获取兑换券列表
	 * @param category  商品列表分类
	 * */
	private QryVoucherGroupResp getVoucherGroup(String category){
		Map<String, String> reqMap = new HashMap<String, String>();
		reqMap.put("token", LoginManager.getToken(context));
		reqMap.put("Category", category);
		
		QryVoucherGroupModel resp = (QryVoucherGroupModel)XmlInterfManager.sendRequestBackJson(AppConfig.qryVoucherGroupUrl, reqMap,
				0,QryVoucherGroupModel.class);
		if(resp==null){
			handler.sendEmptyMessage(MSG_HTTP_ERROR);   //返回网络异常处理
			return null;
		}else if(resp.ret==Constant.REQTURN_CODE){
			return resp.data.QryVoucherGroupResp;
		}else{
			//*****返回错误信息处理****//
			errorMsg = resp.msg;
			handler.sendEmptyMessage(MSG_SERVER_FAIL);
			return null;   //返回 为空不处理
		}
	}
	/**
	 * 兑换券申请兑换
	 * @param userToken   当前操作用户唯一表示
	 * @param tagInfo    标签信息
	 * @param storeId    兑换券消费的门店ID
	 * @param voucherIds   申请兑换的兑换券列表
	 * @return ConsumeID 兑换券的消费ID
	 * */
	private String applyExchange(String userToken,String tagInfo,String storeId,String voucherIds){
		Map<String, String> reqMap = new HashMap<String, String>();
		// No LoginManager token is read here; the caller supplies userToken directly.
		reqMap.put("userToken", userToken);
		reqMap.put("tagInfo", tagInfo);
		reqMap.put("storeId", storeId);
		reqMap.put("voucherIds", voucherIds);
		
		// This request passes 1 as the third argument, while every other request in this class
		// passes 0.
		ConvertCouponApplyGetModel resp = (ConvertCouponApplyGetModel)XmlInterfManager.sendRequestBackJson(AppConfig.applyUseVoucherUrl, reqMap,
				1,ConvertCouponApplyGetModel.class);
		if(resp==null){
			Log.d(TAG, "申请兑换的请求失败....");
			handler.sendEmptyMessage(MSG_HTTP_ERROR);
			return null;
		}else if(resp.ret==Constant.REQTURN_CODE){
			Log.d(TAG, "申请兑换的请求,返回成功....");
			// On success only the ConsumeID string from data is returned, not the whole model.
			return resp.data.ConsumeID;
		}else{
			Log.d(TAG, "申请兑换的请求,返回失败....");
			Log.d(TAG, "resp.ret:"+resp.ret);
			errorMsg = resp.msg;
			handler.sendEmptyMessage(MSG_SERVER_FAIL);
			return null;
		}
	}
	private static void buildTransferParams(String TransType,String PlatConsumeID,String TransAmount){
		Map<String, String> reqMap = new HashMap<String, String>();

		reqMap.put("TransType", TransType);
		reqMap.put("PlatConsumeID", PlatConsumeID);
		reqMap.put("TransAmount", TransAmount);
	}
}
