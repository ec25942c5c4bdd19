/*
 * Request body for the coupon send event query; its payload carries the transfer id.
 */
package com.belbefen.xip.remind.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 电子券送券事件查询-请求
 * @ClassName: QryCredSendEventReq Body 
 */ 
public class QryCredSendEventReqBody extends XmlReqBody {
	
	public QryCredSendEventReqBodyData QryCredSendEventReq;

}
