/*
 * Wraps a SetTradeSecurityReqBodyData payload in an XmlReqBody subclass.
 */
package com.belbefen.xip.purse.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class SetTradeSecurityReqBody extends XmlReqBody{

	public SetTradeSecurityReqBodyData SetTradeSecurityReq;
}
