/*
 * Declares a request body type that carries a QryMyPaytagSummaryReqBodyData in its
 * QryMyPaytagSummaryReq field.
 */
package com.belbefen.xip.account.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryMyPaytagSummaryReqBody extends XmlReqBody {
	public QryMyPaytagSummaryReqBodyData QryMyPaytagSummaryReq;
}
