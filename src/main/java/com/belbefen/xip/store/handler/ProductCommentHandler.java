/*
 * SAX handler for a comment-posting reply: the body is not read, startDocument makes a new
 * ProductCommentResp, and getResult sets its code or returns null before any document.
 */
package com.belbefen.xip.store.handler;

import com.belbefen.xip.store.domain.resp.ProductCommentResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

/**
 * 商品评论信息解析
 * 
 */
public class ProductCommentHandler extends CustomHandler {
	private ProductCommentResp resp;

	 
	@Override
	public void startDocument() throws SAXException {
		resp = new ProductCommentResp();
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
