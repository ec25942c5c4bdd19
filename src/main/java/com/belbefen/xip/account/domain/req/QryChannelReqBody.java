/*
 * Declares a request body type that carries a QryChannelReqBodyData in its QryChannelReq field.
 */
package com.belbefen.xip.account.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryChannelReqBody extends XmlReqBody {
	public QryChannelReqBodyData QryChannelReq;
}
