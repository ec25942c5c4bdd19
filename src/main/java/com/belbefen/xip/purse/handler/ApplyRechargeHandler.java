/*
 * SAX handler that turns a recharge reply into an ApplyRechargeResp. startDocument must run first,
 * because it creates the response and the list that the other callbacks write to. Text collects in
 * sb for each element. Each ChannelList element opens a new entry, its child elements fill that
 * entry, and its end tag appends it. endDocument then attaches the list, and getResult adds the
 * return code.
 */
package com.belbefen.xip.purse.handler;

import com.belbefen.xip.purse.domain.resp.ApplyRechargeResp;
import com.belbefen.xip.purse.domain.resp.ApplyRechargeRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ApplyRechargeHandler extends CustomHandler{
	private ApplyRechargeResp resp;
	private List<ApplyRechargeRespData> datas;
	private ApplyRechargeRespData data;
	
	/**
	 * Cleared at every start tag, so at an end tag it holds only text that came after the most
	 * recent start tag.
	 */
	private StringBuffer sb = new StringBuffer();
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// Appends rather than assigns because SAX may split one text node across several calls.
		sb.append(new String(ch,start,length));
	}
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());
		
		if(localName.equals("ChannelList")){
			data = null;
			data = new ApplyRechargeRespData();
		}
		
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		// Trimming drops the layout whitespace, so text such as " A1 " is stored as "A1".
		String msg = sb.toString().trim();
		
		if(localName.equals("OrderID")){
			resp.OrderID = msg;
		} else if(localName.equals("TransType")){
			resp.TransType = msg;
		}
		
		// This chain runs whether or not the chain above matched, so order fields and channel
		// fields are checked apart.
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
		resp = new ApplyRechargeResp();
		datas = new ArrayList<ApplyRechargeRespData>();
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
