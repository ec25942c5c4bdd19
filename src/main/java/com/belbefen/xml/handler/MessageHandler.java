/*
 * SAX handler that scans message configuration entries for one name. It builds a MessageInfo for
 * each Message element from its name attribute and its process and address children, and keeps the
 * first one whose name matches.
 */
package com.belbefen.xml.handler;

import com.belbefen.xml.domain.MessageInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析 xml_interf_data.xml，找出消息名称对应的处理类和地址：
 * <Message name="..."><process>类名</process><address>地址</address></Message>
 */
public class MessageHandler extends DefaultHandler {

	/** 要查找的消息名称 */
	private String messageName;

	/** 找到的消息，没有找到为null */
	private MessageInfo result;

	/** 当前正在解析的消息 */
	private MessageInfo element;

	private StringBuffer sb = new StringBuffer();

	public MessageHandler(String messageName) {
		this.messageName = messageName;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if (localName.equals("Message")) {
			element = new MessageInfo();
			element.setMessageName(attributes.getValue("name"));
		}
		// Text is cleared at every start tag, so a Message's own text is discarded and only leaf
		// text reaches endElement.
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
		String data = sb.toString().trim();
		if (localName.equals("Message")) {
			// 第一个名称相同的消息有效
			if (result == null && messageName.equals(element.getMessageName())) {
				result = element;
			}
		} else if (localName.equals("process")) {
			// Relies on process and address appearing inside a Message, since element is set only
			// at a Message start tag.
			element.setProcess(data);
		} else if (localName.equals("address")) {
			element.setAddress(data);
		}
		sb.delete(0, sb.length());
	}

	/**
	 * Returns null when no Message matched or before parsing has run.
	 */
	public Object getResult() {
		return result;
	}
}
