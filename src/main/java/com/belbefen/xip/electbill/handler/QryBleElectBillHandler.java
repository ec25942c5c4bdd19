/*
 * Turns a SAX parse of a bill query reply into a QryBleElectBillResp. startDocument creates the
 * response and an empty list, and characters gathers text. Each BillList start tag opens a fresh
 * entry, which endElement fills from trimmed text and appends at the BillList end tag. endDocument
 * attaches the list, and getResult stamps the return code.
 */
package com.belbefen.xip.electbill.handler;

import com.belbefen.xip.electbill.domain.resp.QryBleElectBillResp;
import com.belbefen.xip.electbill.domain.resp.QryBleElectBillRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryBleElectBillHandler extends CustomHandler{

	/**
	 * Entry being filled; it is made at each BillList start tag, so field tags are expected inside
	 * a BillList.
	 */
	private QryBleElectBillRespData qbebd;
	private QryBleElectBillResp resp;
	private List<QryBleElectBillRespData> qbebds;
	/**
	 * Holds the text gathered since the last start tag, because startElement clears it; a leaf end
	 * tag sees only its own text.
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
		if (localName.equals("BillList")) {
			qbebd = null;
			qbebd = new QryBleElectBillRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Trimmed, so " 12.50 " inside Amount is stored as "12.50".
		String msg = sb.toString().trim();
		
		// Kept outside the chain below, so TotalCount is taken at whatever depth it appears.
		if(localName.equals("TotalCount")){
			resp.TotalCount = msg;
		}
		
		if (localName.equals("BillList")) {
			qbebds.add(qbebd);
		} else if (localName.equals("BillID")) {
			qbebd.BillID = msg;
		} else if (localName.equals("TransferNumber")) {
			qbebd.TransferNumber = msg;
		} else if (localName.equals("BusinessOrderID")) {
			qbebd.BusinessOrderID = msg;
		} else if (localName.equals("Amount")) {
			qbebd.Amount = msg;
		} else if (localName.equals("ConsumeDate")) {
			qbebd.ConsumeDate = msg;
		} else if (localName.equals("TransType")) {
			qbebd.TransType = msg;
		} else if (localName.equals("PayAccount")) {
			qbebd.PayAccount = msg;
		} else if (localName.equals("PayAccountName")) {
			qbebd.PayAccountName = msg;
		} else if (localName.equals("ChannelName")) {
			qbebd.ChannelName = msg;
		} else if (localName.equals("PayeeAccount")) {
			qbebd.PayeeAccount = msg;
		} else if (localName.equals("PayeeAccountName")) {
			qbebd.PayeeAccountName = msg;
		} 
	}

	@Override
	public void endDocument() throws SAXException {
		resp.BillList = qbebds;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryBleElectBillResp();
		qbebds = new ArrayList<QryBleElectBillRespData>();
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
