/*
 * Declares a request body type that carries a QryMyBindAcountReqBodyData in its QryMyBindAcountReq
 * field.
 */
package com.belbefen.xip.account.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryMyBindAcountReqBody extends XmlReqBody {
	public QryMyBindAcountReqBodyData QryMyBindAcountReq;
}
