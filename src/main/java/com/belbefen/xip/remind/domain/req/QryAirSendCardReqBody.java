/*
 * Request body for the air card status query; its payload carries the card id.
 */
package com.belbefen.xip.remind.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 空中送卡状态查询-请求
 * @ClassName: QryAirSendCardReq Body 
 */ 
public class QryAirSendCardReqBody extends XmlReqBody {
	
	public QryAirSendCardReqBodyData QryAirSendCardReq;
	

}
