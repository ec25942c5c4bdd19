package com.belbefen.xip.remind.domain.req;

/**
 * 
 * 电子券送券事件查询-请求-数据
 * @ClassName: QryCredSendEventReqBodyData 
 */ 
public class QryCredSendEventReqBodyData {

	/*
	 * 外部转帐订单号
	 * 必要
	 */
	public String TransferID;
	


}
