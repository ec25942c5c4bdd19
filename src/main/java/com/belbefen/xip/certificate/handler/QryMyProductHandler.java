/*
 * SAX callbacks turn a paged voucher query response into a QryMyProductResp. startDocument creates
 * the result and an empty record list, and text collects in a buffer that is cleared at each
 * opening tag. Each MyProductList element opens a new record; closing field tags fill it with
 * trimmed text, and its own closing tag appends it. A TotalCount tag sets the overall count,
 * endDocument attaches the list, and getResult adds the return code.
 */
package com.belbefen.xip.certificate.handler;

import com.belbefen.xip.certificate.domain.resp.QryMyProductResp;
import com.belbefen.xip.certificate.domain.resp.QryMyProductRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryMyProductHandler extends CustomHandler{

	private QryMyProductResp resp=null;
	private QryMyProductRespData data;
	private List<QryMyProductRespData> datas;
	/**
	 * Holds only the text seen since the most recent opening tag.
	 */
	private StringBuffer sb = new StringBuffer();
	
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		sb.append(new String(ch,start,length));
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());
		// Field tags that follow write into the record opened most recently.
		if (localName.equals("MyProductList")) {
			data = null;
			data = new QryMyProductRespData();
		}
	}
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		String msg = sb.toString().trim();
		if (localName.equals("MyProductList")) {
			datas.add(data);
		} else if (localName.equals("ProductID")) {
			data.ProductID = msg;
		} else if (localName.equals("ProductName")) {
			data.ProductName = msg;
		} else if (localName.equals("ProductNum")) {
			data.ProductNum = msg;
		} else if (localName.equals("ProductSrc")) {
			data.ProductSrc = msg;
		} else if (localName.equals("OrderID")) {
			data.OrderNumber = msg;
		} else if (localName.equals("BuyDate")) {
			data.BuyDate = msg;
		} else if (localName.equals("AllowRefundment")) {
			data.AllowRefundment = msg;
		} else if (localName.equals("ProductImag")) {
			data.ProductImag = msg;
		} else if (localName.equals("ReturnAmount")) {
			data.ReturnAmount = msg;
		} else if (localName.equals("ProductPrice")) {
			data.ProductPrice = msg;
		} else if (localName.equals("PreferentialPrice")) {
			data.PreferentialPrice = msg;
		} else if (localName.equals("SellerNO")) {
			data.SellerNO = msg;
		} else if (localName.equals("SellerName")) {
			data.SellerName = msg;
		} else if (localName.equals("SellerLogo")) {
			data.SellerLogo = msg;
		} else if (localName.equals("TotalCount")) {
			// Parses the count as a decimal integer, e.g. "37" gives 37, and text that is not a
			// number throws NumberFormatException out of the callback.
			resp.TotalCount = Integer.parseInt(msg);
		}
	}

	@Override
	public void endDocument() throws SAXException {
		// The list is empty rather than null when the page has no records.
		resp.MyProductInfos = datas;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryMyProductResp();
		datas = new ArrayList<QryMyProductRespData>();
		super.startDocument();
	}

	@Override
	public Object getResult(int returnCode, String messageName) {
		// With no parsed document, resp stays null and null is returned.
		if(resp != null){
			resp.returnCode = returnCode ;
		}
		return resp;
	}

}
