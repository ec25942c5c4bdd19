/*
 * Request body wrapping the enterprise mobile payment confirmation payload.
 */
package com.belbefen.xip.pay.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 请求消息实体
 * 企业移动支付
 */
public class BussiPayConfirmReqBody extends XmlReqBody {

	public BussiPayConfirmReqBodyData BussiPayConfirmReq;
}
