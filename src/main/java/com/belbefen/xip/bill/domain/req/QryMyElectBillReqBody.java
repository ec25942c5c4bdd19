/*
 * Request body, an XmlReqBody, whose one public field holds the bill query data.
 */
package com.belbefen.xip.bill.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryMyElectBillReqBody extends XmlReqBody {
	public QryMyElectBillReqBodyData QryMyElectBillReq;
}
