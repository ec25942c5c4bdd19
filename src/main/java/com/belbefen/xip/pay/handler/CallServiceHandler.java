/*
 * SAX handler for a service-call reply that reads no element content. startDocument creates an
 * empty CallServiceResp, and getResult sets only the caller-supplied return code on it.
 */
package com.belbefen.xip.pay.handler;

import com.belbefen.xip.pay.domain.resp.CallServiceResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

public class CallServiceHandler extends CustomHandler {

	private CallServiceResp resp;

	@Override
	public void startDocument() throws SAXException {
		this.resp = new CallServiceResp();
		super.startDocument();
	}

	@Override
	public Object getResult(int returnCode, String messageName) {
		if (this.resp != null) {
			this.resp.returnCode = returnCode;
		}
		return resp;
	}
	
}
