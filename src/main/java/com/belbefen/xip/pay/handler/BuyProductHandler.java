/*
 * SAX callbacks that build a BuyProductResp together with its list of channel entries.
 * startDocument creates the result and an empty list. Each ChannelList start tag begins a new
 * BuyProductRespData, leaf elements fill either the order-level fields or the current entry, and
 * each ChannelList end tag appends that entry. endDocument attaches the list to the result, and
 * getResult stamps the caller's return code.
 */
package com.belbefen.xip.pay.handler;

import com.belbefen.xip.pay.domain.resp.BuyProductResp;
import com.belbefen.xip.pay.domain.resp.BuyProductRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BuyProductHandler extends CustomHandler {

	// 装载XML文件最终信息
	private BuyProductResp buyProductResp;
	/**
	 * The entry being filled between a ChannelList start tag and its end tag; a new object is
	 * created at each start.
	 */
	private BuyProductRespData bindChannel;
	// 装载XML文件最终信息
	private List<BuyProductRespData> bindChannels;
	// 缓冲
	private StringBuffer sb = new StringBuffer();

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		this.sb.append(new String(ch, start, length));
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Empties the buffer so endElement sees only the text read since the latest start tag.
		this.sb.delete(0, sb.length());
		// With two ChannelList elements, two separate objects are created and both are appended,
		// giving a list of size 2.
		if (localName.equals("ChannelList")) {
			this.bindChannel = null;
			this.bindChannel = new BuyProductRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String msg = this.sb.toString().trim();
		if (localName.equals("OrderNumber")) {
			buyProductResp.OrderNumber = msg;
		} else if (localName.equals("SellerLogo")) {
			buyProductResp.SellerLogo = msg;
		} else if (localName.equals("SellerName")) {
			buyProductResp.SellerName = msg;
		} else if (localName.equals("OrderAmount")) {
			buyProductResp.OrderAmount = msg;
		} else if (localName.equals("UID")) {
			bindChannel.UID = msg;
		} else if (localName.equals("ChannelID")) {
			bindChannel.ChannelID = msg;
		} else if (localName.equals("ChannelName")) {
			bindChannel.ChannelName = msg;
		} else if (localName.equals("ChannelLogo")) {
			bindChannel.ChannelLogo = msg;
		} else if (localName.equals("AccountNo")) {
			bindChannel.AccountNo = msg;
		} else if (localName.equals("Amount")) {
			bindChannel.Amount = msg;
		} else if (localName.equals("BindType")) {
			bindChannel.BindType = msg;
		} else if (localName.equals("IsTradeSecurity")) {
			bindChannel.IsTradeSecurity = msg;
		} else if (localName.equals("ChannelList")) {
			// Appends the entry that was just filled. The next start tag creates a new object, so
			// earlier entries are not overwritten.
			bindChannels.add(bindChannel);
		}
	}

	@Override
	public void endDocument() throws SAXException {
		// Because the list is attached here, ChannelList is an empty list, not null, when the
		// reply has no ChannelList elements.
		buyProductResp.ChannelList = bindChannels;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		this.buyProductResp = new BuyProductResp();
		// A fresh list for each document keeps entries from an earlier parse out of this result.
		this.bindChannels = new ArrayList<BuyProductRespData>();
		super.startDocument();
	}

	/**
	 * 返回应用级的结果
	 * @param returnCode 返回码
	 * @param messageName 消息名
	 * @return 返回应用级的结果
	 */
	@Override
	public Object getResult(int returnCode, String messageName) {
		// The result is null only before startDocument. In that case no code is set and null is
		// returned.
		if (this.buyProductResp != null) {
			this.buyProductResp.returnCode = returnCode;
		}
		return buyProductResp;
	}

}
