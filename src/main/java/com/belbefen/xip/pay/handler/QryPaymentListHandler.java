/*
 * SAX callbacks that turn a payment-list reply into a QryPaymentListResp. startDocument creates
 * the result and an empty list. Each PaymentList start tag opens a new QryPaymentListRespData, its
 * child elements fill it, and its end tag appends it. Merchant elements write to the result
 * itself, endDocument attaches the list, and getResult stamps the caller's return code.
 */
package com.belbefen.xip.pay.handler;

import com.belbefen.xip.pay.domain.resp.QryPaymentListResp;
import com.belbefen.xip.pay.domain.resp.QryPaymentListRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryPaymentListHandler extends CustomHandler {

	// 装载XML文件最终信息
	private QryPaymentListResp resp;
	/**
	 * The payment entry being filled; a fresh object is created at each PaymentList start tag.
	 */
	private QryPaymentListRespData qlr;
	// 装载XML文件最终信息
	private List<QryPaymentListRespData> qlrs;
	// 缓冲
	private StringBuffer sb = new StringBuffer();

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// SAX may deliver text in pieces, so the buffer collects every piece until the element
		// ends.
		this.sb.append(new String(ch, start, length));
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Clearing here limits endElement to the text since the last start tag, which trim() then
		// tidies. For example, "  12.50 " is stored as "12.50".
		this.sb.delete(0, sb.length());
		if (localName.equals("PaymentList")) {
			this.qlr = null;
			this.qlr = new QryPaymentListRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String msg = this.sb.toString().trim();
		// The entry is appended at its end tag, after its children have filled it, so three
		// PaymentList elements give a list of three.
		if (localName.equals("PaymentList")) {
			qlrs.add(qlr);
		} else if (localName.equals("ConsumeAmount")) {
			qlr.ConsumeAmount = msg;
		} else if (localName.equals("RebateAmount")) {
			qlr.RebateAmount = msg;
		} else if (localName.equals("RebateDescribe")) {
			qlr.RebateDescribe = msg;
		} else if (localName.equals("RebateSrc")) {
			qlr.RebateSrc = msg;
		} else if (localName.equals("RebateSrcNumber")) {
			qlr.RebateSrcNumber = msg;
		} else if (localName.equals("PaymentType")) {
			qlr.PaymentType = msg;
		} else if (localName.equals("PaymentName")) {
			qlr.PaymentName = msg;
		} else if (localName.equals("RebateDescribe")) {
			qlr.RebateDescribe = msg;
		} else if (localName.equals("ChannelLogoURL")) {
			qlr.ChannelLogoURL = msg;
		} else if (localName.equals("AccountAmount")) {
			qlr.AccountAmount = msg;
		} else if (localName.equals("IsAvailable")) {
			qlr.IsAvailable = msg;
		} else if (localName.equals("IsTradeSecurity")) {
			qlr.IsTradeSecurity = msg;
		} else if (localName.equals("Postion")) {
			resp.Position = msg;
		} else if (localName.equals("SellerLogo")) {
			resp.SellerLogo = msg;
		} else if (localName.equals("SellerName")) {
			resp.SellerName = msg;
		} else if (localName.equals("SellerNO")) {
			resp.SellerNO = msg;
		}
	}

	@Override
	public void endDocument() throws SAXException {
		// Even with no PaymentList elements, PaymentList becomes an empty list rather than null.
		resp.PaymentList = qlrs;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		this.resp = new QryPaymentListResp();
		// A new list for each document keeps entries from an earlier parse out of this result.
		this.qlrs = new ArrayList<QryPaymentListRespData>();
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
		if (this.resp != null) {
			this.resp.returnCode = returnCode;
		}
		return resp;
	}

}
