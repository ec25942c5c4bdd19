package com.belbefen.xip.remind.domain.req;

/**
 * 
 * 电子券消费事件查询-请求-数据
 * @ClassName: QryCredConsumeEventReqBodyData 
 */ 
public class QryCredConsumeEventReqBodyData {

	/*
	 * 消费单币号
	 * 必要
	 */
	public String OrderID;
	

}
