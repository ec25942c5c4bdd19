/*
 * Builds a QryMyPaytagSummaryResp from the summary reply through SAX callbacks. startDocument
 * creates the response and the list. The MyChannelList start and end tags bracket each entry, and
 * the child elements fill that entry. The remaining leaf elements set summary fields directly on
 * the response. endDocument attaches the entries, and getResult stamps the return code.
 */
package com.belbefen.xip.account.handler;

import com.belbefen.xip.account.domain.resp.QryMyPaytagSummaryResp;
import com.belbefen.xip.account.domain.resp.QryMyPaytagSummaryRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryMyPaytagSummaryHandler extends CustomHandler {

	private QryMyPaytagSummaryResp resp;
	private List<QryMyPaytagSummaryRespData> datas;
	private QryMyPaytagSummaryRespData data;

	/**
	 * Cleared at every start tag, so it holds only the text read since the last opening tag.
	 */
	private StringBuffer sb = new StringBuffer();

	public void characters(char[] ch, int start, int length) throws SAXException {
		sb.append(new String(ch, start, length));

	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());

		if (localName.equals("MyChannelList")) {
			data = null;
			data = new QryMyPaytagSummaryRespData();
		}

	}

	public void endElement(String uri, String localName, String qName) throws SAXException {

		// For example, <Amount> 12.50 </Amount> stores "12.50" as text, without any numeric
		// parsing.
		String msg = sb.toString().trim();
		if (localName.equals("MyChannelList")) {
			// Entries are added in the order their end tags are read.
			datas.add(data);
		} else if (localName.equals("UID")) {
			// Each name below fills the current entry, which is created by the latest
			// MyChannelList start tag.
			data.UID = msg;
		} else if (localName.equals("ChannelID")) {
			data.channelID = msg;
		} else if (localName.equals("ChannelName")) {
			data.channelName = msg;
		} else if (localName.equals("ChannelLogo")) {
			data.channelLogo = msg;

		} else if (localName.equals("AccountNo")) {
			data.accountNo = msg;
		} else if (localName.equals("Amount")) {
			data.amount = msg;
		} else if (localName.equals("BindType")) {
			data.bindType = msg;
		} else if (localName.equals("IsTradeSecurity")) {
			data.isTradeSecurity = msg;

		} else if (localName.equals("UpHeadPicUrl")) {
			resp.UpHeadPicUrl = msg;
		} else if (localName.equals("BindPassword")) {
			resp.BindPassword = msg;
		} else if (localName.equals("Mail")) {
			resp.Mail = msg;
		} else if (localName.equals("VoucherCount")) {
			resp.VoucherCount = msg;
		} else if (localName.equals("PrepaidCount")) {
			resp.PrepaidCount = msg;
		} else if (localName.equals("BankCount")) {
			resp.BankCount = msg;
		} else if (localName.equals("BillCount")) {
			resp.BillCount = msg;

		} else if (localName.equals("CollecCount")) {
			resp.CollecCount = msg;
		}
	}

	public void endDocument() throws SAXException {
		// The list is empty when the reply has no MyChannelList element.
		resp.channelList = datas;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryMyPaytagSummaryResp();
		datas = new ArrayList<QryMyPaytagSummaryRespData>();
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
