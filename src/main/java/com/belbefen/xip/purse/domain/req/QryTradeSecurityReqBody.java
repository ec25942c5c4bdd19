/*
 * Wraps a QryTradeSecurityReqBodyData payload in an XmlReqBody subclass.
 */
package com.belbefen.xip.purse.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryTradeSecurityReqBody extends XmlReqBody{

	public QryTradeSecurityReqBodyData QryTradeSecurityReq;
}
