package com.belbefen.xip.pay.domain.req;

import com.belbefen.xip.pay.domain.resp.QryPaymentListRespData;

/**
 * 请求消息实体
 * 代付请求
 */
public class SubmitPaymentReqBodyData {
	/* 订单号*/
	public String OrderNumber;
	/* 交易密码*/
	public String TradePassword;
	/* 标志 */
	public String TagInfo;
	/* Payment */
	public QryPaymentListRespData Payment;	}
