/*
 * SAX handler for a buy-and-consume reply that reads no element content. startDocument creates an
 * empty result, and getResult fills in only the return code passed by the caller.
 */
package com.belbefen.xip.pay.handler;

import com.belbefen.xip.pay.domain.resp.BuyAndConsumeResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

public class BuyAndConsumeHandler extends CustomHandler {

	private BuyAndConsumeResp resp;

	@Override
	public void startDocument() throws SAXException {
		this.resp = new BuyAndConsumeResp();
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
