/*
 * Request body for the coupon consumption event query; its payload carries the order id.
 */
package com.belbefen.xip.remind.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 
 * 电子券消费事件查询-请求
 * @ClassName: QryCredConsumeEventReq Body 
 */ 
public class QryCredConsumeEventReqBody extends XmlReqBody {
	

	public QryCredConsumeEventReqBodyData QryCredConsumeEventReq;
	

}
