/*
 * Payment submission inputs; the payment entry reuses the record type returned by the payment list
 * query.
 */
package com.belbefen.xip.cashier.domain.req;

import com.belbefen.xip.pay.domain.resp.QryPaymentListRespData;

public class SubmitCashierPaymentReqBodyData {
	public String OrderNumber;
	public QryPaymentListRespData Payment;
	public String TradePassword;
	public String TagInfo;
}
