/*
 * SAX handler that collects each Notify element's id attribute and trimmed text into a map:
 * startElement remembers the id, characters accumulates text, and endElement stores the pair.
 */
package com.belbefen.nm.handler;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析 notify_data.xml：<Notify id="通知id">优先级#处理类</Notify>
 */
public class NotifyXmlParserHandler extends DefaultHandler {

	/** 通知id -> "优先级#处理类" */
	private Map<String, String> result = new HashMap<String, String>();

	private String notifyId;
	private StringBuffer sb = new StringBuffer();

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if (localName.equals("Notify")) {
			notifyId = attributes.getValue("id");
		}
		// Clearing at every start tag keeps only the text that follows the innermost open element.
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
		if (localName.equals("Notify")) {
			// A repeated id overwrites the earlier entry; the map is only filled once parsing has
			// run.
			result.put(notifyId, sb.toString().trim());
		}
		sb.delete(0, sb.length());
	}

	public Map<String, String> getResult() {
		return result;
	}
}
