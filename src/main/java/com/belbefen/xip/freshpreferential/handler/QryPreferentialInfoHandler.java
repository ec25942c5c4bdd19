/*
 * Turns a SAX parse of a preferential info reply into a QryPreferentialInfoResp. startDocument
 * creates the response and an empty list, and characters gathers text. Each PreferentialInfoList
 * start tag opens a fresh entry, which endElement fills from trimmed text and appends at its end
 * tag. endDocument stores the list in datas, and getResult stamps the return code.
 */
package com.belbefen.xip.freshpreferential.handler;

import com.belbefen.xip.freshpreferential.domain.resp.QryPreferentialInfoResp;
import com.belbefen.xip.freshpreferential.domain.resp.QryPreferentialInfoRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryPreferentialInfoHandler extends CustomHandler {
	
	private List<QryPreferentialInfoRespData> qpfis = null;
	/**
	 * Entry being filled; it is made at each PreferentialInfoList start tag, so field tags are
	 * expected inside one.
	 */
	private QryPreferentialInfoRespData qpfi = null;
	private QryPreferentialInfoResp resp;
	/**
	 * Cleared at each start tag, so a leaf end tag reads only its own text.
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
		sb.delete(0, sb.length());
		if (localName.equals("PreferentialInfoList")) {
			qpfi = null;
			qpfi = new QryPreferentialInfoRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		String msg = sb.toString().trim();
		// Appends the entry as filled; a field tag repeated within one entry leaves its last
		// value.
		if (localName.equals("PreferentialInfoList")) {
			qpfis.add(qpfi);
		} else if (localName.equals("SellerNO")) {
			qpfi.SellerNO = msg;
		} else if (localName.equals("SellerName")) {
			qpfi.SellerName = msg;
		} else if (localName.equals("DiscountDesc")) {
			qpfi.DiscountDesc = msg;
		} else if (localName.equals("DiscountName")) {
			qpfi.DiscountName = msg;
		} else if (localName.equals("InfoUrl")) {
			qpfi.InfoUrl = msg;
		} else if (localName.equals("DiscountType")) {
			qpfi.DiscountType = msg;
		} else if (localName.equals("DiscountId")) {
			qpfi.DiscountId = msg;
		} else if (localName.equals("SellerLogo")) {
			qpfi.SellerLogo = msg;
		} else if (localName.equals("DiscountLogo")) {
			qpfi.DiscountLogo = msg;
		} else if (localName.equals("UpdateTime")) {
			qpfi.UpdateTime = msg;
		} else if (localName.equals("ProductId")) {
			qpfi.ProductId = msg;
		}
	}

	@Override
	public void endDocument() throws SAXException {
		resp.datas = qpfis;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryPreferentialInfoResp();
		qpfis = new ArrayList<QryPreferentialInfoRespData>();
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
