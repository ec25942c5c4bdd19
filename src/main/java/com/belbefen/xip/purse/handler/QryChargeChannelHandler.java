/*
 * SAX handler that builds a QryChargeChannelResp from the channel query reply. startDocument must
 * run first, because it creates the response and the list that later callbacks fill. Each
 * element's text collects in sb. A ChannelList start tag opens a new entry, its child elements set
 * its fields, and its end tag adds it to the list. endDocument attaches the list, and getResult
 * adds the return code.
 */
package com.belbefen.xip.purse.handler;

import com.belbefen.xip.purse.domain.resp.QryChargeChannelResp;
import com.belbefen.xip.purse.domain.resp.QryChargeChannelRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryChargeChannelHandler extends CustomHandler{
	private QryChargeChannelResp resp;
	private List<QryChargeChannelRespData> datas;
	private QryChargeChannelRespData data;
	
	/**
	 * Cleared at each start tag, so at an end tag it holds only the text read since the most
	 * recent start tag.
	 */
	private StringBuffer sb = new StringBuffer();
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// Appends because SAX may deliver one text node in several chunks.
		sb.append(new String(ch,start,length));
	}
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());
		
		if(localName.equals("ChannelList")){
			// The next line replaces this one anyway, so each ChannelList element begins with a
			// new entry whose fields are null.
			data = null;
			data = new QryChargeChannelRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		// Trimmed so that indentation around a value does not reach the stored field.
		String msg = sb.toString().trim();
		if(localName.equals("ChannelList")){
			datas.add(data);
		} else if(localName.equals("ChannelID")){
			data.ChannelID = msg;
		} else if(localName.equals("ChannelName")){
			data.ChannelName = msg;
		} else if(localName.equals("UesrBind")){
			data.UesrBind = msg;
		} else if(localName.equals("TemplateURL")){
			data.TemplateURL = msg;
		} else if(localName.equals("Account")){
			data.Account = msg;
		}
		
	}

	@Override
	public void endDocument() throws SAXException {
		resp.ChannelList = datas;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryChargeChannelResp();
		datas = new ArrayList<QryChargeChannelRespData>();
		super.startDocument();
	}

	@Override
	public Object getResult(int returnCode, String messageName) {
		if(resp != null){
			resp.returnCode = returnCode;
		}
		return resp;
	}

}
