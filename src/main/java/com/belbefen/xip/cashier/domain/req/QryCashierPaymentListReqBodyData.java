/*
 * Single input of the cashier payment list query: the order number string.
 */
package com.belbefen.xip.cashier.domain.req;

public class QryCashierPaymentListReqBodyData {
	public String OrderNumber;
}
