/*
 * Request body wrapping the payment-list query, keyed by order number.
 */
package com.belbefen.xip.pay.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 请求消息实体
 * 获取代付请求
 */
public class QryPaymentListReqBody extends XmlReqBody {
	public QryPaymentListReqBodyData QryPaymentListReq;
}
