/*
 * SAX callbacks that read a confirm-buy reply into a ConfirmBuyResp holding one bill record. An
 * ElectBillList start tag creates the record, bill-detail elements fill it, and the ElectBillList
 * end tag attaches it to the result. PayUrl goes straight onto the result. Text is gathered in a
 * buffer that is cleared at every start tag, and getResult stamps the caller's return code.
 */
package com.belbefen.xip.pay.handler;

import com.belbefen.xip.pay.domain.resp.ConfirmBuyResp;
import com.belbefen.xip.pay.domain.resp.ConfirmBuyRespData;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConfirmBuyHandler extends CustomHandler {

	private ConfirmBuyResp resp;
	/**
	 * The record under construction. It is created at the ElectBillList start tag and held until
	 * the next one.
	 */
	private ConfirmBuyRespData BillList;
	private StringBuffer sb = new StringBuffer();

	@Override
	public void startDocument() throws SAXException {
		this.resp = new ConfirmBuyResp();
		super.startDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		this.sb.delete(0, sb.length());
		// If several ElectBillList elements occur, each start replaces the record and each end
		// overwrites resp.BillList, so only the last record is kept.
		if (localName.equals("ElectBillList")) {
			BillList = null;
			BillList = new ConfirmBuyRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String msg = this.sb.toString().trim();
		if (localName.equals("PayUrl")) {
			resp.PayUrl = msg;
		} else if (localName.equals("ElectBillList")) {
			// Assigned at the end tag, so the record already holds the child fields parsed inside
			// it.
			resp.BillList = BillList;
		} else if (localName.equals("BillID")) {
			BillList.BillID = msg;
		} else if (localName.equals("OrderNo")) {
			BillList.OrderNo = msg;
		} else if (localName.equals("Amount")) {
			BillList.Amount = msg;
		} else if (localName.equals("ConsumeDate")) {
			BillList.ConsumeDate = msg;
		} else if (localName.equals("SellerNO")) {
			BillList.SellerNO = msg;
		} else if (localName.equals("SellerName")) {
			BillList.SellerName = msg;
		} else if (localName.equals("SellerLogo")) {
			BillList.SellerLogo = msg;
		} else if (localName.equals("ChannelName")) {
			BillList.ChannelName = msg;
		} else if (localName.equals("OriginAmount")) {
			BillList.OriginAmount = msg;
		} else if (localName.equals("PayAccount")) {
			BillList.PayAccount = msg;
		} 
		
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// Chunks are appended because SAX may split one element's text across several calls.
		this.sb.append(new String(ch, start, length));
	}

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
