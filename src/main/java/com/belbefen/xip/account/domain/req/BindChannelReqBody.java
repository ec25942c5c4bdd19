/*
 * Declares a request body type that carries a BindChannelReqBodyData in its BindChannelReq field.
 */
package com.belbefen.xip.account.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class BindChannelReqBody extends XmlReqBody {
	public BindChannelReqBodyData BindChannelReq;
}
