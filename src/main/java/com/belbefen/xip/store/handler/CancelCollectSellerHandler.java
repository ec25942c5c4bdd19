/*
 * SAX handler for a cancel-seller-favourite reply that reads no element content: startDocument
 * creates a fresh CancelCollectSellerResp and getResult stamps the given return code on it,
 * returning null if no document was started.
 */
package com.belbefen.xip.store.handler;

import com.belbefen.xip.store.domain.resp.CancelCollectSellerResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

/**
 * 取消收藏商家信息解析
 * 
 */
public class CancelCollectSellerHandler extends CustomHandler {
	private CancelCollectSellerResp resp;

	 
	@Override
	public void startDocument() throws SAXException {
		resp = new CancelCollectSellerResp();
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
