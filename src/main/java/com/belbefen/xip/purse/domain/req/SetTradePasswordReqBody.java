/*
 * Wraps a SetTradePasswordReqBodyData payload in an XmlReqBody subclass.
 */
package com.belbefen.xip.purse.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class SetTradePasswordReqBody extends XmlReqBody{

	public SetTradePasswordReqBodyData SetTradePasswordReq;
}
