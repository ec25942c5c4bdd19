/*
 * Cuts the UTXIAP_Header element out of a response string, puts an XML declaration in front, and
 * SAX-parses that fragment with XmlHeaderHandler to get the header as a key-value map.
 */
package com.belbefen.xml.util;

import com.belbefen.db.handler.CustomSAXParserWarpper;
import com.belbefen.xml.handler.XmlHeaderHandler;

import java.io.StringReader;
import java.util.Map;

import org.xml.sax.InputSource;

/**
 * xml头解析
 */
public final class XmlHeaderParserUtil {
	private static final String TAG_START_HEADER = "<UTXIAP_Header>";
	private static final String TAG_END_HEADER_STRING = "</UTXIAP_Header>";

	/**
	 * 解析响应xml中的头
	 * 
	 * @param xml
	 *            响应xml
	 * @return 得到其中的键值对
	 */
	public static Map<String, String> parserXmlHeader(String xml) {
		Map<String, String> xmlHeaderMap = null;

		String headXml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
		int startIndex = xml.indexOf(TAG_START_HEADER);
		// The end index points just past the closing tag, so the substring keeps both tags. The
		// start tag must come before the end tag, because substring runs outside the try.
		int endIndex = xml.indexOf(TAG_END_HEADER_STRING)
				+ TAG_END_HEADER_STRING.length();
		// Both tags are checked. Returns null when either is absent or when parsing throws.
		if (startIndex != -1 && xml.indexOf(TAG_END_HEADER_STRING) != -1) {
			headXml += xml.substring(startIndex, endIndex);

			XmlHeaderHandler handler = new XmlHeaderHandler();
			try {
				CustomSAXParserWarpper.parse(new InputSource(new StringReader(
						headXml)), handler);
				xmlHeaderMap = handler.getResult(-1, null);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		return xmlHeaderMap;
	}
}
