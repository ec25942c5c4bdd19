/*
 * Wraps an HYAcountRechargeReqBodyData payload in an XmlReqBody subclass.
 */
package com.belbefen.xip.purse.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class HYAcountRechargeReqBody extends XmlReqBody{

	public HYAcountRechargeReqBodyData HYAcountRechargeReq;
}
