/*
 * Turns a channel query reply into a QryChannelResp through SAX callbacks. startDocument creates
 * the response and an empty list. Each ChannelList start tag opens a new entry, the child end tags
 * fill that entry from their trimmed text, and the ChannelList end tag appends it. endDocument
 * attaches the list, and getResult adds the return code.
 */
package com.belbefen.xip.account.handler;

import com.belbefen.xip.account.domain.resp.QryChannelResp;
import com.belbefen.xip.account.domain.resp.QryChannelRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryChannelHandler extends CustomHandler {

	private QryChannelResp resp;
	private List<QryChannelRespData> datas;
	private QryChannelRespData data;

	/**
	 * Holds the text of the element now open. It is cleared at each start tag but not at end tags,
	 * so a parent's end tag sees its last child's text plus any trailing whitespace, which
	 * ChannelList ignores.
	 */
	private StringBuffer sb = new StringBuffer();

	public void characters(char[] ch, int start, int length) throws SAXException {
		sb.append(new String(ch, start, length));

	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());

		if (localName.equals("ChannelList")) {
			data = null;
			data = new QryChannelRespData();
		}

	}

	public void endElement(String uri, String localName, String qName) throws SAXException {
		// For example, <ChannelName> Bank A </ChannelName> gives "Bank A".
		String msg = sb.toString().trim();
		if (localName.equals("ChannelList")) {
			// Entries are appended in document order; an empty ChannelList adds an entry whose
			// fields are all null.
			datas.add(data);

		} else if (localName.equals("ChannelID")) {
			data.ChannelIDNode = msg;

		} else if (localName.equals("ChannelName")) {
			data.ChannelName = msg;

		} else if (localName.equals("UesrBind")) {
			data.UesrBind = msg;

		} else if (localName.equals("TemplateURL")) {
			data.TemplateURL = msg;
			
		} else if (localName.equals("Account")) {
			data.Account = msg;
			
		}
	}

	public void endDocument() throws SAXException {
		resp.channelList = datas;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryChannelResp();
		datas = new ArrayList<QryChannelRespData>();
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
