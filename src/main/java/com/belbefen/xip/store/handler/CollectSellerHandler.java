/*
 * SAX handler for a seller-favourite reply that ignores element content; each startDocument
 * replaces the response, and getResult writes the supplied return code into it.
 */
package com.belbefen.xip.store.handler;

import com.belbefen.xip.store.domain.resp.CollectSellerResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

/**
 * 收藏商家信息解析
 * 
 */
public class CollectSellerHandler extends CustomHandler {
	private CollectSellerResp resp;

	 
	@Override
	public void startDocument() throws SAXException {
		resp = new CollectSellerResp();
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
