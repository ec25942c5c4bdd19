/*
 * Request body wrapping the product order payload, a list of product lines.
 */
package com.belbefen.xip.pay.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 请求消息实体
 * 商品下单
 */
public class BuyProductReqBody extends XmlReqBody {
	public BuyProductReqBodyData BuyProductReq;
}
