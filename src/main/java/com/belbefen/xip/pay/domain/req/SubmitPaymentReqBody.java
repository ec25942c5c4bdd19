/*
 * Request body wrapping the pay-on-behalf submission payload.
 */
package com.belbefen.xip.pay.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 请求消息实体
 * 代付请求
 */
public class SubmitPaymentReqBody extends XmlReqBody {
	public SubmitPaymentReqBodyData SubmitPaymentReq;
}
