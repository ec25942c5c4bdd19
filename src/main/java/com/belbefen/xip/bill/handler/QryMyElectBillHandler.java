/*
 * SAX handler that turns a bill query reply into a QryMyElectBillResp. startDocument creates the
 * response and an empty list. Each ElectBillList element starts a fresh record, each child
 * element's trimmed text is copied into the field of the same name, and closing ElectBillList
 * appends that record. endDocument attaches the list, and getResult stamps the caller's return
 * code on the response, returning null if no document has started.
 */
package com.belbefen.xip.bill.handler;

import com.belbefen.xip.bill.domain.resp.QryMyElectBillResp;
import com.belbefen.xip.bill.domain.resp.QryMyElectBillRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryMyElectBillHandler extends CustomHandler {
	private QryMyElectBillResp resp;
	private List<QryMyElectBillRespData> qmebds;
	private QryMyElectBillRespData qmebd;
	/**
	 * Text of the current element; characters can arrive in several chunks, so they are appended
	 * here and the buffer is cleared at each element start.
	 */
	private StringBuffer sb = new StringBuffer();

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		sb.append(new String(ch, start, length));
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());
		if (localName.equals("ElectBillList")) {
			qmebd = null;
			qmebd = new QryMyElectBillRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		final String msg = sb.toString().trim();
		if (localName.equals("ElectBillList")) {
			// Adds the record built since the matching start tag; when no ElectBillList element
			// appears, the list stays empty rather than null.
			qmebds.add(qmebd);
		} else if (localName.equals("BillID")) {
			qmebd.BillID = msg;
		} else if (localName.equals("OrderNo")) {
			qmebd.OrderNo = msg;
		} else if (localName.equals("Amount")) {
			qmebd.Amount = msg;
		} else if (localName.equals("ConsumeDate")) {
			qmebd.ConsumeDate = msg;
		} else if (localName.equals("SellerNO")) {
			qmebd.SellerNO = msg;
		} else if (localName.equals("SellerName")) {
			qmebd.SellerName = msg;
		} else if (localName.equals("SellerLogo")) {
			qmebd.SellerLogo = msg;
		} else if (localName.equals("ChannelName")) {
			qmebd.ChannelName = msg;
		} else if (localName.equals("OriginAmount")) {
			qmebd.OriginAmount = msg;
		} else if (localName.equals("PayAccount")) {
			qmebd.PayAccount = msg;
		}
	}

	@Override
	public void endDocument() throws SAXException {
		resp.datas = qmebds;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryMyElectBillResp();
		qmebds = new ArrayList<QryMyElectBillRespData>();
		super.startDocument();
	}

	public Object getResult(int returnCode, String messageName) {
		if (resp != null) {
			resp.returnCode = returnCode;
		}
		return resp;
	}

}
