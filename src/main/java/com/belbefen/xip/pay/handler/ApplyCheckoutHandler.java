/*
 * SAX callbacks that turn a checkout-application XML reply into an ApplyCheckoutResp.
 * startDocument creates a fresh result, characters gathers text into a shared buffer, and
 * startElement clears that buffer. endElement copies the trimmed text into the field that matches
 * the element's local name. getResult then stamps the caller's return code onto the result.
 */
package com.belbefen.xip.pay.handler;

import com.belbefen.xip.pay.domain.resp.ApplyCheckoutResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ApplyCheckoutHandler extends CustomHandler {

	// 装载XML文件最终信息
	private ApplyCheckoutResp applyCheckoutResp;
	// 缓冲
	private StringBuffer sb = new StringBuffer();

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// SAX may deliver one element's text in several chunks, so chunks are appended rather than
		// assigned.
		this.sb.append(new String(ch, start, length));
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Clearing at every start tag means endElement sees only the text read since the latest
		// start tag.
		this.sb.delete(0, sb.length());
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String msg = this.sb.toString().trim();
		if (localName.equals("SellerName")) {
			applyCheckoutResp.SellerName = msg;
		} else if (localName.equals("SellerLogo")) {
			applyCheckoutResp.SellerLogo = msg;
		} else if (localName.equals("OrderNo")) {
			applyCheckoutResp.OrderNo = msg;
		} else if (localName.equals("Postion")) {
			applyCheckoutResp.Position = msg;
		}
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		// A new result is made for each document, so reusing the handler for another parse does
		// not carry over fields.
		this.applyCheckoutResp = new ApplyCheckoutResp();
		super.startDocument();
	}

	/**
	 * 返回应用级的结果
	 * @param returnCode 返回码
	 * @param messageName 消息名
	 * @return 返回应用级的结果
	 */
	@Override
	public Object getResult(int returnCode,String messageName) {
		// The result is null before any document is parsed. In that case no code is set and null
		// is returned.
		if (this.applyCheckoutResp != null) {
			this.applyCheckoutResp.returnCode = returnCode;
		}
		return applyCheckoutResp;
	}

}
