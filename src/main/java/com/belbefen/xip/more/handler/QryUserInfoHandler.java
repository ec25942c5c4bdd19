/*
 * Builds a QryUserInfoResp from SAX parse events. startDocument creates a fresh response and
 * attribute list, so it must run before any element closes. Text collects in a buffer that is
 * cleared at each element start. Each end tag copies the trimmed text into the response or into
 * the current attribute, and each closed UserAttrs element adds its pair to the list. endDocument
 * then attaches that list to the response.
 */
package com.belbefen.xip.more.handler;

import com.belbefen.xip.more.domain.resp.QryUserInfoResp;
import com.belbefen.xip.more.domain.resp.QryUserInfoRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryUserInfoHandler extends CustomHandler {
	private QryUserInfoResp resp = null;

	private StringBuffer sb = new StringBuffer();
	
	private QryUserInfoRespData attrs;
	private List<QryUserInfoRespData> UserAttrs;
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		sb.append(new String(ch, start, length));
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Because of this reset, an element's value holds only the text read since the most recent
		// start tag.
		sb.delete(0, sb.length());

		if (localName.equals("UserAttrs")) {
			attrs = null;
			attrs = new QryUserInfoRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		String msg = sb.toString().trim();
		// For <AttriName>color</AttriName> inside UserAttrs, the current pair's key becomes
		// "color".
		if (localName.equals("UserAttrs")) {
			UserAttrs.add(attrs);
		} else if (localName.equals("UID")) {
			resp.UID =msg;
		}else if (localName.equals("HeadPicUrl")) {
			resp.HeadPicUrl =msg;
	    }else if (localName.equals("AttriName")) {
			attrs.key = msg;
		} else if (localName.equals("AttriValue")) {
			attrs.value = msg;
		}
	}

	@Override
	public void endDocument() throws SAXException {
		resp.userAttrsList = UserAttrs;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryUserInfoResp();
		UserAttrs = new ArrayList<QryUserInfoRespData>();
		super.startDocument();
	}

	/**
	 * Copies the caller's return code onto the response, or returns null if no document was
	 * started.
	 */
	@Override
	public Object getResult(int returnCode, String messageName) {
		if (resp != null) {
			resp.returnCode = returnCode;
		}
		return resp;
	}
}
