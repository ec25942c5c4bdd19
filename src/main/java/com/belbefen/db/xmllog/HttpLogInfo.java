/*
 * A serializable value that pairs a request name with its result text, as saved and read by
 * HttpLogDao. A static lookup maps known request names to display labels.
 */
package com.belbefen.db.xmllog;

import java.io.Serializable;

public class HttpLogInfo implements Serializable{
	private String reqName;
	private String result;
	
	public HttpLogInfo(String reqName, String result) {
		super();
		this.reqName = reqName;
		this.result = result;
	}
	
	public String getReqName() {
		return reqName;
	}

	public void setReqName(String reqName) {
		this.reqName = reqName;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * Only reqName is printed; the result text is left out.
	 */
	@Override
	public String toString() {
		return "HttpLogInfo [reqName=" + reqName + "]";
	}
	
	/**
	 * Each request name in this chain is replaced by its fixed label, and any other name comes
	 * back unchanged, e.g. "FooReq" returns "FooReq". A null req throws NullPointerException at
	 * the first equals call.
	 */
	public static String getReqHeaderName(String req){
		if( req.equals("QryMembershipCardReq") ){
			req = "查询会员卡接口";
		}else if(req.equals("MemberJoinReq")){
			req = "会员加入接口";
		}else if(req.equals("QryMyMembershipCardReq")){
			req ="同步我的会员卡接口";
		}else if(req.equals("QryMyPaytagSummaryReq")){
			req ="查询我的钱包接口";
		}else if(req.equals("QryPassUrlReq")){
			req ="查询pass文件地址接口";	
		}else if(req.equals("QryMyBindAcountReq")){
			req ="查询我的绑定接口";	
		}else if(req.equals("QryChannelReq")){
			req ="查询所有支付渠道接口";	
		}else if(req.equals("BindChannelReq")){
			req ="绑定支付方式接口";	
		}else if(req.equals("UnBindChannelReq")){
			req ="解除绑定支付方式接口";	
		}else if(req.equals("QryMerchantSummaryReq")){
			req ="查询商家信息接口";	
		}else if(req.equals("ApplyCheckoutReq")){
			req ="结账请求接口";	
		}else if(req.equals("QryPaymentListReq")){
			req ="查查询支付列表接口";	
		}else if(req.equals("SubmitPaymentReq")){
			req ="提交支付请求接口";	
		}else if(req.equals("CollectSellerReq")){
			req ="收藏商家接口";
		}else if(req.equals("CallServiceReq")){
			req ="呼叫店内服务接口";
		}else if(req.equals("QryPreferentialInfoReq")){
			req ="获取商家最新优惠接口";
		}
		return req;
	}
}
