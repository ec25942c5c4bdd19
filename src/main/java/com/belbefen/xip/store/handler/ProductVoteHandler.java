/*
 * SAX handler for a product vote reply that keeps only the return code passed to getResult, on a
 * ProductVoteResp created anew at each startDocument.
 */
package com.belbefen.xip.store.handler;

import com.belbefen.xip.store.domain.resp.ProductVoteResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

/**
 * 商品点赞信息解析
 * 
 */
public class ProductVoteHandler extends CustomHandler {
	private ProductVoteResp resp;

	 
	@Override
	public void startDocument() throws SAXException {
		resp = new ProductVoteResp();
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
