/*
 * Wraps a QryCheapstPaymentReqBodyData payload in an XmlReqBody subclass.
 */
package com.belbefen.xip.plugin.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryCheapstPaymentReqBody extends XmlReqBody{
	
	public QryCheapstPaymentReqBodyData QryCheapstPaymentReq;
}
