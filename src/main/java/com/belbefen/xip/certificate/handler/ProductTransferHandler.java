/*
 * SAX callbacks read a voucher transfer response into a ProductTransferResp. startDocument creates
 * the result, and characters gathers text into a buffer that is cleared at each opening tag. Each
 * closing tag named VerifyCode, TransDesc, TransUrl or TransferID stores the trimmed text, and all
 * other tags are ignored. getResult then sets the return code.
 */
package com.belbefen.xip.certificate.handler;

import com.belbefen.xip.certificate.domain.resp.ProductTransferResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ProductTransferHandler extends CustomHandler{

	private ProductTransferResp resp;
	private StringBuffer sb = new StringBuffer();
	
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		sb.append(new String(ch,start,length));
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Clearing here keeps a field from picking up the text of earlier elements.
		sb.delete(0, sb.length());
	}
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		String msg = sb.toString().trim();
		if (localName.equals("VerifyCode")) {
			resp.VerifyCode = msg;
		} else if (localName.equals("TransDesc")) {
			resp.TransDesc = msg;
		} else if (localName.equals("TransUrl")) {
			resp.TransUrl = msg;
		} else if (localName.equals("TransferID")) {
			resp.TransferID = msg;
		} 
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new ProductTransferResp();	
		super.startDocument();
	}

	@Override
	public Object getResult(int returnCode, String messageName) {
		if(resp != null){
			resp.returnCode = returnCode ;
		}
		return resp;
	}

}
