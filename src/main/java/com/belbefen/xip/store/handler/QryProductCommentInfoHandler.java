/*
 * Parses a product comment query reply with SAX into a QryProductCommentInfoResp. Each
 * ProductCommentList element builds one comment entry from its child elements, while a TotalCount
 * element anywhere sets the overall count on the response itself. startDocument creates the
 * response and empty list, endDocument attaches the list, and getResult writes the return code
 * last.
 */
package com.belbefen.xip.store.handler;

import com.belbefen.xip.store.domain.resp.QryProductCommentInfoResp;
import com.belbefen.xip.store.domain.resp.QryProductCommentInfoRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 
 * 查询商品评论信息解析
 * 
 * 
 */
public class QryProductCommentInfoHandler extends CustomHandler {
	private QryProductCommentInfoResp resp;
	/**
	 * Comment being filled; its field elements must be nested inside a ProductCommentList element,
	 * since this is null before the first one.
	 */
	private QryProductCommentInfoRespData data;
	private List<QryProductCommentInfoRespData> datas;

	private StringBuffer sb = new StringBuffer();

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		sb.append(new String(ch, start, length));
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Clearing here keeps each leaf element's text separate from text seen earlier.
		sb.delete(0, sb.length());
		if (localName.equals("ProductCommentList")) {
			data = null;
			data = new QryProductCommentInfoRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		String msg = sb.toString().trim();
		if (localName.equals("ProductCommentList")) {
			datas.add(data);
		} else if (localName.equals("TotalCount")) {
			// 评论总数
			if (msg != null && !"".equals(msg)) {
				// msg comes from trim(), so text such as " 25 " becomes 25, empty text gives 0,
				// and non-numeric text makes Integer.parseInt throw NumberFormatException out of
				// the parse.
				resp.TotalAcount = Integer.parseInt(msg);
			} else {
				resp.TotalAcount = 0;
			}
		}else if(localName.equals("CommentDate")){
			// Element names end in ID while the fields end in Id; matching is exact on the element
			// names.
			data.CommentDate=msg;
		}else if(localName.equals("CommentID")){
			data.CommentId=msg;
		}else if(localName.equals("CommentInfo")){
			data.CommentInfo=msg;
		}else if(localName.equals("ProductID")){
			data.ProductId=msg;
		}else if(localName.equals("UserID")){
			data.UserId=msg;
		}

	}


	@Override
	public void endDocument() throws SAXException {
		resp.commentList = datas;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp  = new QryProductCommentInfoResp();
		datas = new ArrayList<QryProductCommentInfoRespData>();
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
