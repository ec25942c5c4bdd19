/*
 * Submits a recharge application and returns the payment channels the server offers for it.
 * applyRecharge posts the amount, seller ID, card number (under the key CadrNO) and token to the
 * apply-recharge URL. On the success code it copies the returned order ID and transaction type
 * into the application's shared UserInfo, then maps each channel entry to a RechargeChannel. It
 * shows no toast on failure; it only logs.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.purse.domain.RechargeChannel;
import com.belbefen.jsonmodel.purse.ApplyRechargeRespDetail;
import com.belbefen.jsonmodel.purse.ApplyRechargeRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值申请
 */
public final class ApplyRechargeLogic extends BaseLogic{

	private final static String DEBUG_TAG = "ApplyRechargeLogic";
	
	/**
	 * 充值申请
	 * @param amount     充值金额
	 * @param sellerID   商家ID
	 * @param cardNO     购物卡包卡号
	 * @return 返回充值渠道信息
	 */
	public static List applyRecharge(String amount,String sellerID,String cardNO,String token) {
		
        // Stays null for a failed request or a failing return code, so callers must tell null
        // (failure) from an empty list (success with no channels).
        List chargeList = null;
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("Amount", amount);
		map.put("SellerID", sellerID);
		map.put("CadrNO", cardNO);
		map.put("token", token);
		
		
		//发送请求
		ApplyRechargeRespModel applyRechargeRespModel = (ApplyRechargeRespModel)XmlInterfManager.sendRequestBackJson(AppConfig.applyRechargeUrl,map,0,ApplyRechargeRespModel.class);
		
		Log.d(DEBUG_TAG, "响应数据  ApplyRechargeResp ="+applyRechargeRespModel);
		
		if(applyRechargeRespModel==null){
			return chargeList;
		}else if(applyRechargeRespModel.ret==Constant.REQTURN_CODE){
			// The order ID and transaction type are written into the shared UserInfo before the
			// list is built, so later screens can read them from the application.
			UserInfo userInfo = GouXiangLeApplication.getUserInfo();
	    	userInfo.setOrderID(applyRechargeRespModel.data.ApplyRechargeResp.OrderID);
	    	userInfo.setTransType(applyRechargeRespModel.data.ApplyRechargeResp.TransType);
	    	GouXiangLeApplication.setUserInfo(userInfo);
			
			RechargeChannel rc = null;
            chargeList = new ArrayList<RechargeChannel>();
			// Each entry's channel ID, name, bind flag, template URL and account are copied field
			// by field; list order follows the response order.
			for (ApplyRechargeRespDetail t : applyRechargeRespModel.data.ApplyRechargeResp.ChannelList) {
				rc = new RechargeChannel();
				rc.setChannelID(t.ChannelID);
				rc.setChannelName(t.ChannelName);
				rc.setUesrBind(t.UesrBind);
				rc.setTemplateUrl(t.TemplateURL);
				rc.setAccount(t.Account);
				chargeList.add(rc);
			}
			
			Log.d(DEBUG_TAG, "订单ID" +applyRechargeRespModel.data.ApplyRechargeResp.OrderID);
			Log.d(DEBUG_TAG, "交易类型" +applyRechargeRespModel.data.ApplyRechargeResp.TransType);
		}else{
			//请求数据失败
			Log.d(DEBUG_TAG, "ApplyRechargeReq response fail..."+"returnCode="+applyRechargeRespModel.ret);
		}

		return chargeList;
	}
}
