/*
 * Wraps a JDAcountRechargeReqBodyData payload in an XmlReqBody subclass.
 */
package com.belbefen.xip.purse.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class JDAcountRechargeReqBody extends XmlReqBody{

	public JDAcountRechargeReqBodyData JDAcountRechargeReq;
}
