/*
 * SAX handler that fills one flat QryCashierBillInfoResp from the reply XML. startDocument creates
 * the response, and the shared buffer gathers each element's text. At every element end, the
 * trimmed text goes into the field whose name matches the element, wherever that element sits in
 * the tree, so a repeated element keeps its last value. getResult then sets the return code,
 * returning null if no document has started.
 */
package com.belbefen.xip.cashier.handler;

import android.util.Log;

import com.belbefen.xip.cashier.domain.resp.QryCashierBillInfoResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryCashierBillInfoReqHandler extends CustomHandler {
	private QryCashierBillInfoResp resp;
	private StringBuffer sb = new StringBuffer();
	private static final String TAG = "QryCashierBillInfoReqHandler";

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		sb.append(new String(ch, start, length));
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		final String msg = sb.toString().trim();
		// Logs every element's trimmed text at warning level, container elements included.
		Log.w(TAG, "msg = " + msg);
		if (localName.equals("OrderID")) {
			resp.OrderID = msg;
		}
		if (localName.equals("Amount")) {
			resp.Amount = msg;
		}
		if (localName.equals("TransTime")) {
			resp.TransTime = msg;
		}
		if (localName.equals("Postion")) {
			resp.Postion = msg;
		}
		if (localName.equals("SellerName")) {
			resp.SellerName = msg;
		}
		if (localName.equals("SellerLogo")) {
			resp.SellerLogo = msg;
		}
		if (localName.equals("SellerNO")) {
			resp.SellerNO = msg;
		}
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryCashierBillInfoResp();
		super.startDocument();
	}

	public Object getResult(int returnCode, String messageName) {
		if (resp != null) {
			resp.returnCode = returnCode;
		}
		return resp;
	}

}
