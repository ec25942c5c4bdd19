/*
 * Parses a merchant summary reply with SAX into a QryMerchantSummaryResp. startDocument creates
 * the response and an empty seller list, each SellerList element produces one
 * QryMerchantSummaryRespData filled from the trimmed text of its child elements, and endDocument
 * attaches the list. getResult adds the return code afterwards, and returns null only if no
 * document was started.
 */
package com.belbefen.xip.store.handler;

import com.belbefen.xip.store.domain.resp.QryMerchantSummaryResp;
import com.belbefen.xip.store.domain.resp.QryMerchantSummaryRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 
 * 查询商家汇总信息解析
 * 
 * 
 */
public class QryMerchantSummaryHandler extends CustomHandler {
	private QryMerchantSummaryResp resp;
	/**
	 * Current seller; child elements must appear within a SellerList element because this starts
	 * out null.
	 */
	private QryMerchantSummaryRespData data;
	private List<QryMerchantSummaryRespData> datas;

	/**
	 * Accumulates element text, since SAX can split it across several characters calls.
	 */
	private StringBuffer sb = new StringBuffer();

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		sb.append(new String(ch, start, length));
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Emptying the buffer at each start tag limits msg in endElement to text after the last
		// opened element.
		sb.delete(0, sb.length());
		if (localName.equals("SellerList")) {
			data = null;
			data = new QryMerchantSummaryRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		String msg = sb.toString().trim();
		// The seller is added at its end tag, once all its fields are set; unmatched names fall
		// through unused.
		if (localName.equals("SellerList")) {
			datas.add(data);
		}else if(localName.equals("SellerNO")){
			data.SellerNO = msg;
		}else if(localName.equals("SellerName")){
			data.SellerName = msg;
		}else if(localName.equals("SellerDescribe")){
			data.SellerDescribe = msg;
		}else if(localName.equals("SellerPhone")){
			data.SellerPhone = msg;
		}else if(localName.equals("SellerAddress")){
			data.SellerAddress = msg;
		}else if(localName.equals("SellerLogo")){
			data.SellerLogo = msg;
		}

	}

	@Override
	public void endDocument() throws SAXException {
		resp.sellerList = datas;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp  = new QryMerchantSummaryResp();
		datas = new ArrayList<QryMerchantSummaryRespData>();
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
