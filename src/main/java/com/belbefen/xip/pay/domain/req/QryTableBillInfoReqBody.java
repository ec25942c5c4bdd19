/*
 * Request body wrapping the table bill query, keyed by order number.
 */
package com.belbefen.xip.pay.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 请求消息实体
 * 查询桌台账单信息
 */
public class QryTableBillInfoReqBody extends XmlReqBody {
	public QryTableBillInfoReqBodyData QryTableBillInfoReq;
}
