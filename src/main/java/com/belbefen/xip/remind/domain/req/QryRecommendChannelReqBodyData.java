package com.belbefen.xip.remind.domain.req;

/**
 * 
 * 推荐渠道查询-请求数据
 * @ClassName: QryRecommendChannelReqBodyData 
 */ 
public class QryRecommendChannelReqBodyData {
	
	 /**
     * 业务平台用户编号
     * 必要
     */
	public String RecommendID;
	
	
}
