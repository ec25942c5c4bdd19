/*
 * SAX handler that creates an empty RefundmentProductResp at document start and, through
 * getResult, returns it carrying the given return code; it reads no element content itself.
 */
package com.belbefen.xip.store.handler;

import com.belbefen.xip.store.domain.resp.RefundmentProductResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

public class RefundmentProductHandler extends CustomHandler {
	private RefundmentProductResp resp;

	@Override
	public void startDocument() throws SAXException {
		resp = new RefundmentProductResp();
		super.startDocument();
	}

	/**
	 * {@link CustomHandler#getResult(int, String)}
	 */
	@Override
	public Object getResult(int returnCode, String messageName) {
		if(resp != null){
			resp.returnCode = returnCode;
		}
		return resp;
	}

}
