/*
 * Wraps an AcquireSMSVerifyCodeReqBodyData payload in an XmlReqBody subclass.
 */
package com.belbefen.xip.purse.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class AcquireSMSVerifyCodeReqBody extends XmlReqBody{
	public AcquireSMSVerifyCodeReqBodyData AcquireSMSVerifyCodeReq;
}
