/*
 * Produces an UpdateUserInfoResp that holds only a return code: startDocument creates it, and
 * getResult sets the code, returning null if parsing never started.
 */
package com.belbefen.xip.more.handler;

import com.belbefen.xip.more.domain.resp.UpdateUserInfoResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

public class UpdateUserInfoHandler extends CustomHandler {
	private UpdateUserInfoResp resp;
	
	@Override
	public void startDocument() throws SAXException {
		resp = new UpdateUserInfoResp();
		super.startDocument();
	}
	@Override
	public Object getResult(int returnCode, String messageName) {
		if (resp != null) {
			resp.returnCode = returnCode;
		}
		return resp;
	}
}
