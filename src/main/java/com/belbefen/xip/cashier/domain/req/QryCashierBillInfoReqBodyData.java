/*
 * Inputs of the cashier bill info query: a seller number and tag information.
 */
package com.belbefen.xip.cashier.domain.req;

public class QryCashierBillInfoReqBodyData {
	public String SellerNO;
	public String TagInfo;
}
