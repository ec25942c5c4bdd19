/*
 * Wraps an ApplyRechargeReqBodyData payload in an XmlReqBody subclass.
 */
package com.belbefen.xip.purse.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class ApplyRechargeReqBody extends XmlReqBody{
	
	public ApplyRechargeReqBodyData ApplyRechargeReq;
}
