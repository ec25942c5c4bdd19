/*
 * Parses a consumption-place query reply with SAX into a QryConsumeShopResp. startDocument creates
 * the response and an empty list; each ShopList element starts a new entry, the field elements
 * inside it fill that entry from their trimmed text, and its end tag appends it. endDocument
 * attaches the list and getResult then adds the return code, so the result is complete only once
 * the parser has reached the end of the document.
 */
package com.belbefen.xip.store.handler;

import com.belbefen.xip.store.domain.resp.QryConsumeShopResp;
import com.belbefen.xip.store.domain.resp.QryConsumeShopRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 查询消费场所信息解析
 * 
 */
public class QryConsumeShopHandler extends CustomHandler {
	private QryConsumeShopResp resp;
	/**
	 * Entry being filled; field elements must sit inside a ShopList element, since this is null
	 * until the first one starts.
	 */
	private QryConsumeShopRespData respData;
	private List<QryConsumeShopRespData> respDatas;

	/**
	 * SAX may deliver one element's text over several characters calls, so the chunks are joined
	 * here.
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
		// Clearing on every start tag means a leaf element's end tag sees only its own text.
		sb.delete(0, sb.length());
		if (localName.equals("ShopList")) {
			respData = null;
			respData = new QryConsumeShopRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		String msg = sb.toString().trim();
		// The entry is appended only at its closing tag, after its fields are set; names are
		// compared case-sensitively and unknown elements are ignored.
		if (localName.equals("ShopList")) {
			respDatas.add(respData);
		} else if (localName.equals("ShopName")) {
			respData.ShopName = msg;
		} else if (localName.equals("ShopID")) {
			respData.ShopID = msg;
		} else if (localName.equals("ShopDescribe")) {
			respData.ShopDescribe = msg;
		} else if (localName.equals("ShopPhone")) {
			respData.ShopPhone = msg;
		} else if (localName.equals("ShopAddress")) {
			respData.ShopAddress = msg;
		} else if (localName.equals("ShopLogo")) {
			respData.ShopLogo = msg;
		} else if (localName.equals("Position")) {
			respData.Position = msg;
		} else if (localName.equals("ParentName")) {
			respData.ParentName = msg;
		} else if (localName.equals("Traffic")) {
			respData.Traffic = msg;
		}

	}

	@Override
	public void endDocument() throws SAXException {
		resp.shopList = respDatas;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryConsumeShopResp();
		respDatas = new ArrayList<QryConsumeShopRespData>();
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
