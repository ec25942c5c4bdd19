/*
 * Request body wrapping the call-service payload of seller, tag info and service ID.
 */
package com.belbefen.xip.pay.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 请求消息实体
 * 呼叫服务
 */
public class CallServiceReqBody extends XmlReqBody {
	public CallServiceReqBodyData CallServiceReq;
}
