/*
 * Serializable table bill query payload that holds only the order number.
 */
package com.belbefen.xip.pay.domain.req;

import java.io.Serializable;

/**
 * 请求消息实体
 * 查询桌台账单信息
 */
public class QryTableBillInfoReqBodyData implements Serializable {
	private static final long serialVersionUID = 1L;
	/* 订单编号 */
	public String OrderNo;
}
