/*
 * SAX handler for the payment submission reply that reads no element content. startDocument
 * creates an empty response, and getResult sets the return code, returning null before any
 * document has started.
 */
package com.belbefen.xip.cashier.handler;

import com.belbefen.xip.cashier.domain.resp.SubmitCashierPaymentResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

public class SubmitCashierPaymentHandler extends CustomHandler {
	private SubmitCashierPaymentResp resp;

	@Override
	public void startDocument() throws SAXException {
		resp = new SubmitCashierPaymentResp();
		super.startDocument();
	}

	public Object getResult(int returnCode, String messageName) {
		if (resp != null) {
			resp.returnCode = returnCode;
		}
		return resp;
	}

}
