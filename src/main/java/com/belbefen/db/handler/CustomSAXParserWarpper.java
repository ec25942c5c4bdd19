/*
 * Parses XML from a file, a stream, a URI string or an InputSource with the given SAX handler,
 * each overload building a new namespace-aware parser through getSAXParser. No parser is cached,
 * so calls share no state, and configuration or parse exceptions propagate to the caller.
 */
package com.belbefen.db.handler;

import java.io.File;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX 解析器 的 wrapper类,主要屏蔽SAXParserFactory、SAXParser事先创建并给予使用.
 * 
 */

public final class CustomSAXParserWarpper {
	
	/**
	 * Private so the class is used only through its static methods.
	 */
	private CustomSAXParserWarpper(){
	}
	
	public static void parse(final File aFile, final DefaultHandler aHandler) throws Exception {
		getSAXParser().parse(aFile, aHandler);
	}

	public static void parse(final InputStream aStream, final DefaultHandler aHandler) throws Exception {
		getSAXParser().parse(aStream, aHandler);
	}

	public static void parse(final String aUri, final DefaultHandler aHandler) throws Exception {
		getSAXParser().parse(aUri, aHandler);
	}
	
	public static void parse(final InputSource aSource, final DefaultHandler aHandler) throws Exception {
		getSAXParser().parse(aSource, aHandler);
	}
	
	private static SAXParser getSAXParser() throws Exception {
		SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		// The handlers match on localName, which a parser reports only when namespace aware.
		parserFactory.setNamespaceAware(true);
		SAXParser parser = parserFactory.newSAXParser();
		return parser;
	}

}
