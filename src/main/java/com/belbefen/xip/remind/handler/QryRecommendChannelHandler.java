/*
 * Parses a recommended-channel reply with SAX into a QryRecommendChannelResp. Each
 * RecommendChannelList element stands for one channel: its start tag creates a
 * QryRecommendChannelRespData, its children fill it, and its end tag appends it to channelList.
 * The list is assigned to resp.ChannelList at endDocument. Unlike the other handlers here, no text
 * is logged.
 */
package com.belbefen.xip.remind.handler;

import com.belbefen.xip.remind.domain.resp.QryRecommendChannelResp;
import com.belbefen.xip.remind.domain.resp.QryRecommendChannelRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 查询批量推荐渠道
 */
public class QryRecommendChannelHandler extends CustomHandler {
	private StringBuffer sb = new StringBuffer();
	private QryRecommendChannelResp resp;
	private QryRecommendChannelRespData channel;
	/**
	 * Recreated at startDocument, so each parse begins with an empty list.
	 */
	private List<QryRecommendChannelRespData> channelList; 

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		sb.append(new String(ch, start, length));
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());
		
		// Despite the name, this tag wraps a single channel, so three such elements produce three
		// list entries.
		if (localName.equals("RecommendChannelList")){
			channel = null;
			channel = new QryRecommendChannelRespData();
		 }
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String msg = sb.toString().trim();
		// UID belongs to the whole reply and is written to resp, not to a channel.
		if (localName.equals("UID")){
			resp.UID = msg;
		}else if (localName.equals("ChannelID")){
			// Channel tags are only valid inside a RecommendChannelList element, which is where
			// channel is created.
			channel.setChannelId(msg);
		}else if(localName.equals("ChannelName")){
			channel.setChannelName(msg);
		}else if(localName.equals("ChannelLogo")){
			channel.setChannelLogo(msg);
		}else if (localName.equals("AccountNo")){
			channel.setAccountNo(msg);
		}else if (localName.equals("Amount")){
			channel.setAmount(msg);
		}else if (localName.equals("BindType")){
			channel.setBindType(msg);
		}else if(localName.equals("RecommendChannelList")){
			channelList.add(channel);
		 }
	}

	@Override
	public void endDocument() throws SAXException {
		resp.ChannelList = channelList;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryRecommendChannelResp();
		channelList = new ArrayList<QryRecommendChannelRespData>();
		super.startDocument();
	}

	@Override
	public Object getResult(int returnCode, String messageName) {
		if (resp != null) {
			resp.returnCode = returnCode;
		}
		return resp;
	}

}
