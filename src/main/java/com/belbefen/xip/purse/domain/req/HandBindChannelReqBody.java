/*
 * Wraps a HandBindChannelReqBodyData payload in an XmlReqBody subclass.
 */
package com.belbefen.xip.purse.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class HandBindChannelReqBody extends XmlReqBody{

	public HandBindChannelReqBodyData HandBindChannelReq;
}
