/*
 * Parses a bound-account reply into a QryMyBindAcountResp. startDocument resets the response and
 * the list, so one handler can parse several documents in turn. Each ChannelList start tag creates
 * the current entry, its child elements fill that entry, and its end tag adds the entry to the
 * list. endDocument moves the list onto the response, and getResult sets the return code.
 */
package com.belbefen.xip.account.handler;

import com.belbefen.xip.account.domain.resp.QryMyBindAcountResp;
import com.belbefen.xip.account.domain.resp.QryMyBindAcountRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryMyBindAcountHandler extends CustomHandler {

	private QryMyBindAcountResp resp;
	private List<QryMyBindAcountRespData> datas;
	private QryMyBindAcountRespData data;

	/**
	 * Collects the character chunks for the current element, since SAX may split one text node
	 * into several characters calls.
	 */
	private StringBuffer sb = new StringBuffer();

	public void characters(char[] ch, int start, int length) throws SAXException {
		sb.append(new String(ch, start, length));

	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());

		if (localName.equals("ChannelList")) {
			data = null;
			data = new QryMyBindAcountRespData();
		}

	}

	public void endElement(String uri, String localName, String qName) throws SAXException {

		// Trimming drops the layout whitespace; for example, "\n  ACC1\n" becomes "ACC1".
		String msg = sb.toString().trim();
		if (localName.equals("ChannelList")) {
			// Child elements write into the entry opened by the latest ChannelList start tag, so
			// they need to appear inside one.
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
		resp = new QryMyBindAcountResp();
		datas = new ArrayList<QryMyBindAcountRespData>();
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
