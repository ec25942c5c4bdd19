package com.belbefen.xip.remind.domain.req;

/**
 * 空中送卡状态查询-请求-数据
 * @ClassName: QryAirSendCardReqBodyData 
 */ 
public class QryAirSendCardReqBodyData {
	
	 /* 卡编号
	 * 必要
	 */
	public String CardId;
	

}
