/*
 * Request body wrapping the buy-and-consume payment payload.
 */
package com.belbefen.xip.pay.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 请求消息实体
 * 购买并消费
 */
public class BuyAndConsumeReqBody extends XmlReqBody {
	public BuyAndConsumeReqBodyData BuyAndConsumeReq;
}
