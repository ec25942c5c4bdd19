/*
 * SAX handler that records every element except the UTXIAP_Header wrapper as a
 * name-to-trimmed-text entry; getResult ignores both of its arguments and returns that map.
 */
package com.belbefen.xml.handler;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 解析响应xml的消息头 <UTXIAP_Header>，每个子元素存为 名称 -> 文本
 */
public class XmlHeaderHandler extends CustomHandler {

	private Map<String, String> headerMap;
	private StringBuffer sb = new StringBuffer();

	@Override
	public void startDocument() throws SAXException {
		// A new map is made for each document, so reusing the handler never mixes the results of
		// two parses.
		headerMap = new HashMap<String, String>();
		super.startDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		sb.append(new String(ch, start, length));
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (!localName.equals("UTXIAP_Header")) {
			// Every element in the document is recorded, not only header children, and a later
			// element with the same name overwrites an earlier one.
			headerMap.put(localName, sb.toString().trim());
		}
		sb.delete(0, sb.length());
	}

	@Override
	public Map<String, String> getResult(int returnCode, String messageName) {
		return headerMap;
	}
}
