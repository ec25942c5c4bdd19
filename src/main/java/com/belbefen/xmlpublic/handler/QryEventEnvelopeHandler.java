/*
 * SAX handler that parses an event reply into one QryEventEnvelopeResp. startDocument creates the
 * reply, characters collects element text into a buffer that startElement empties, and endElement
 * passes the trimmed text to the setter matching the element name. Numeric fields are converted
 * with Integer.valueOf, and elements with other names are ignored. getResult stamps the return
 * code onto the reply and returns it.
 */
package com.belbefen.xmlpublic.handler;

import com.belbefen.xml.handler.CustomHandler;
import com.belbefen.xmlpublic.domain.resp.QryEventEnvelopeResp;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryEventEnvelopeHandler extends CustomHandler {

	private QryEventEnvelopeResp resp;	
	/**
	 * Text of the current element; emptied at each start tag, so at an end tag it holds only the
	 * text that came after the most recent start tag.
	 */
	private StringBuffer sb = new StringBuffer();

	/**
	 * 接收解析xml的文本部分：
	 * <qq>www：url</qq> 所以在startElement();和endElement();依据www；判断qq代表的是什么，在
	 * characters中获取www的值（url）
	 */

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// SAX may split one text node across calls, so pieces are appended.
		sb.append(new String(ch, start, length));
	}

	/**
	 * {@link CustomHandler#startElement(String, String, String, Attributes)}
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		// 清空读取的字符串
		sb.delete(0, sb.length());
	
		
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		// trim removes surrounding whitespace such as indentation between tags.
		String msg = sb.toString().trim();

		if (localName.equals("EventId")) {
			// Numeric elements throw NumberFormatException on empty or non-numeric text: "3" gives
			// 3, but "" fails.
			resp.setEventId(Integer.valueOf(msg));

		}

		else if (localName.equals("TransactionId")) {
			// Text fields are stored as trimmed, so an empty element gives "".
			resp.setTransactionId(msg);
		}

		else if (localName.equals("Kind")) {
			resp.setKind(Integer.valueOf(msg));
		}

		else if (localName.equals("Style")) {
			resp.setStyle(Integer.valueOf(msg));
		}

		else if (localName.equals("Status")) {
			resp.setStatus(Integer.valueOf(msg));
		}
		
		else if (localName.equals("EventTitle")) {
			resp.setEventTitle(msg);
		}
		
		else if (localName.equals("SessionTitle")) {
			resp.setSessionTitle(msg);
		}
		
		else if (localName.equals("Time")) {
			resp.setTime(msg);
		}
		
		else if (localName.equals("Logo")) {
			resp.setLogo(msg);
		}
		
		else if (localName.equals("JumpTitle")) {
			resp.setJumpTitle(msg);
		}
		
		else if (localName.equals("Content")) {
			resp.setContent(msg);
		}
		
		else if (localName.equals("SenderType")) {
			resp.setSenderType(Integer.valueOf(msg));
		}
		
		else if (localName.equals("SenderId")) {
			resp.setSenderId(msg);
		}
		
		else if (localName.equals("ReceiverType")) {
			resp.setReceiverType(Integer.valueOf(msg));
					
		}
		
		else if (localName.equals("ReceiverId")) {
			resp.setReceiverId(msg);
		}
		
		else if (localName.equals("SenderName")) {
			resp.setSenderName(msg);
		}
		
		else if (localName.equals("SenderLogo")) {
			resp.setSenderLogo(msg);
		}
		
		else if (localName.equals("RemindJson")) {
			resp.setRemindJson(msg);
		}
		
		

	}

	@Override
	public void endDocument() throws SAXException {

		// No finishing step is needed, since the reply is filled as each element closes.
		super.endDocument();

	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryEventEnvelopeResp();
	
		super.startDocument();
	}

	/**
	 * {@link CustomHandler#getResult(int, String)}
	 */
	@Override
	public Object getResult(int returnCode, String messageName) {
		// Before any startDocument resp is null, and null is returned without a code.
		if (resp != null) {
			resp.returnCode = returnCode;
		}
		return resp;
	}

}
