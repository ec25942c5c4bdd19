/*
 * Request body for receiving an air-sent card; its payload carries card, channel, account and
 * certification fields.
 */
package com.belbefen.xip.remind.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 
 * 空中送卡接收-请求
 * @ClassName: ReceiveAirCardReq Body 
 */ 
public class ReceiveAirCardReqBody extends XmlReqBody {
	
	public ReceiveAirCardReqBodyData ReceiveAirCardReq;

}
