/*
 * SAX handler that builds the cashier payment list from the reply XML. startDocument creates the
 * response and an empty list. Each PaymentList element begins a new QryPaymentListRespData, child
 * elements such as ConsumeAmount or IsTradeSecurity copy their trimmed text into the matching
 * field, and closing PaymentList adds the entry. endDocument hands the list to the response, and
 * getResult adds the return code.
 */
package com.belbefen.xip.cashier.handler;

import com.belbefen.xip.cashier.domain.resp.QryCashierPaymentListResp;
import com.belbefen.xip.pay.domain.resp.QryPaymentListRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryCashierPaymentListHandler extends CustomHandler {
	private QryCashierPaymentListResp resp;
	private List<QryPaymentListRespData> qlrs;
	private QryPaymentListRespData qlr;
	/**
	 * Holds the current element's text; characters can be delivered in pieces, so chunks are
	 * appended and the buffer is emptied at each element start.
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
		// A new object is made for each PaymentList, so entries already in the list are not
		// changed by later elements.
		if (localName.equals("PaymentList")) {
			qlr = null;
			qlr = new QryPaymentListRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		final String msg = sb.toString().trim();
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
		}else if (localName.equals("IsAvailable")) {
			qlr.IsAvailable = msg;
		}else if (localName.equals("IsTradeSecurity")) {
			qlr.IsTradeSecurity = msg;
		}
	}

	@Override
	public void endDocument() throws SAXException {
		resp.paymentList = qlrs;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryCashierPaymentListResp();
		qlrs = new ArrayList<QryPaymentListRespData>();
		super.startDocument();
	}

	public Object getResult(int returnCode, String messageName) {
		if (resp != null) {
			resp.returnCode = returnCode;
		}
		return resp;
	}

}
