/*
 * Wraps a QryChargeChannelReqBodyData payload in an XmlReqBody subclass.
 */
package com.belbefen.xip.purse.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryChargeChannelReqBody extends XmlReqBody{

	public QryChargeChannelReqBodyData QryChargeChannelReq;
}
