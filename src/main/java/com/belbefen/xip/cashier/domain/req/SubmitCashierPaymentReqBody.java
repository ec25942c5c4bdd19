/*
 * Request body, an XmlReqBody, holding the cashier payment submission data in one field.
 */
package com.belbefen.xip.cashier.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class SubmitCashierPaymentReqBody extends XmlReqBody {
	public SubmitCashierPaymentReqBodyData SubmitCashierPaymentReq;
}
