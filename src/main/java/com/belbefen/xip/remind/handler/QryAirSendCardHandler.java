/*
 * Builds a QryAirSendCardResp from a flat SAX XML reply. startDocument creates the response,
 * characters gathers element text, and endElement copies the trimmed text into the field whose tag
 * just closed. getResult then stamps the caller's return code on the response and returns it. A
 * parse must run before getResult, otherwise resp is still null and null is returned.
 */
package com.belbefen.xip.remind.handler;

import android.util.Log;

import com.belbefen.xip.remind.domain.resp.QryAirSendCardResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 空喜卡
 */
public class QryAirSendCardHandler extends CustomHandler {
	private static final String TAG = "handler";
	/**
	 * Cleared at every start tag, so an element that contains child elements only keeps the text
	 * that follows its last child's start tag.
	 */
	private StringBuffer sb = new StringBuffer();
	
	private QryAirSendCardResp resp;


	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		sb.append(new String(ch, start, length));
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String msg = sb.toString().trim();
		Log.w(TAG, "msg = " + msg);
		
		// Matching is exact and case-sensitive, and tags not listed here are ignored.
		if(localName.equals("CardNo")){
			this.resp.setCardNo(msg);
		
		}else if(localName.equals("ChannelName")){
			this.resp.setChannelName(msg);
			
		}else if(localName.equals("CardAmount")){
			this.resp.setCardAmount(msg);
			
		}else if(localName.equals("CardStatus")){
			this.resp.setCardStatus(msg);
			
		}else if(localName.equals("CardType")){
			this.resp.setCardType(msg);
			
		}else if(localName.equals("Options")){
			this.resp.setOptions(msg);
			
		}else if(localName.equals("CertiPicUrl")){
			this.resp.setCertiPicUrl(msg);
		}
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryAirSendCardResp();
		super.startDocument();
	}
	
	@Override
	public Object getResult(int returnCode, String messageName) {
		// The null check only matters when no document was parsed; in that case the method returns
		// null.
		if (resp != null) {
			resp.returnCode = returnCode;
		}
		return resp;
	}
}
