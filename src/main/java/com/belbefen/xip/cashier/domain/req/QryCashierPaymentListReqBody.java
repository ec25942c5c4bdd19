/*
 * Request body, an XmlReqBody, holding the cashier payment list query data in one field.
 */
package com.belbefen.xip.cashier.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryCashierPaymentListReqBody extends XmlReqBody {
	public QryCashierPaymentListReqBodyData QryCashierPaymentListReq;
}
