/*
 * SAX handler that yields a JDAcountRechargeResp: startDocument creates it anew for each parse,
 * and getResult sets the return code and returns it, or returns null if no parse has started.
 */
package com.belbefen.xip.purse.handler;

import com.belbefen.xip.purse.domain.resp.JDAcountRechargeResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

public class JDAcountRechargeHandler extends CustomHandler{
	private JDAcountRechargeResp resp;

	@Override
	public void startDocument() throws SAXException {
		resp = new JDAcountRechargeResp();
		super.startDocument();
	}
	
	@Override
	public Object getResult(int returnCode, String messageName) {
		if(resp != null){
			resp.returnCode = returnCode;
		}
		return resp;
	}
}
