/*
 * Builds one UnBindChannelResp for each document without reading any element; startDocument
 * creates it, and getResult writes the given return code onto it.
 */
package com.belbefen.xip.account.handler;

import com.belbefen.xip.account.domain.resp.UnBindChannelResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

public class UnBindChannelHandler extends CustomHandler {
	private UnBindChannelResp resp;

	@Override
	public void startDocument() throws SAXException {
		resp = new UnBindChannelResp();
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
