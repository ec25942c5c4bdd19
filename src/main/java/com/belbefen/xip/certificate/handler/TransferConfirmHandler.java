/*
 * Builds a TransferConfirmResp that carries only a return code: startDocument creates the object,
 * no element content is read, and getResult sets the code passed by the caller.
 */
package com.belbefen.xip.certificate.handler;

import com.belbefen.xip.certificate.domain.resp.TransferConfirmResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

public class TransferConfirmHandler extends CustomHandler{

	private TransferConfirmResp resp;
	
	@Override
	public void startDocument() throws SAXException {
		resp = new TransferConfirmResp();
		super.startDocument();
	}

	@Override
	public Object getResult(int returnCode, String messageName) {
		if(resp != null){
			resp.returnCode = returnCode ;
		}
		return resp;
	}

}
