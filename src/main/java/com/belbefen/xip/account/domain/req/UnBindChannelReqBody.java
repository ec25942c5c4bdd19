/*
 * Declares a request body type that carries a UnBindChannelReqBodyData in its UnBindChannelReq
 * field.
 */
package com.belbefen.xip.account.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class UnBindChannelReqBody extends XmlReqBody {
	public UnBindChannelReqBodyData UnBindChannelReq;
}
