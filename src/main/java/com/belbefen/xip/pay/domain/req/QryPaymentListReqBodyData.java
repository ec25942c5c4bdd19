package com.belbefen.xip.pay.domain.req;

/**
 * 请求消息实体
 * 获取代付请求
 */
public class QryPaymentListReqBodyData {
	/* 订单号 */
	public String OrderNumber;
}
