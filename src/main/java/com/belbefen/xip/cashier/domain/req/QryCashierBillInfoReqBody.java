/*
 * Request body, an XmlReqBody, carrying the cashier bill info query data in one field.
 */
package com.belbefen.xip.cashier.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryCashierBillInfoReqBody extends XmlReqBody {
	public QryCashierBillInfoReqBodyData QryCashierBillInfoReq;
}
