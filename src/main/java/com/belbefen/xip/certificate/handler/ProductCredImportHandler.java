/*
 * SAX callbacks turn a voucher import response into a ProductCredImportResp. startDocument creates
 * the result and an empty list, and text is gathered into a shared buffer between tags. Each
 * closing field tag copies the trimmed text onto the current record, and each closing
 * MyProductList tag adds that record to the list. endDocument attaches the list, and getResult
 * stamps the return code afterwards. startDocument must run before any element callback, because
 * the result and list start as null.
 */
package com.belbefen.xip.certificate.handler;

import com.belbefen.xip.certificate.domain.resp.ProductCredImportResp;
import com.belbefen.xip.certificate.domain.resp.ProductCredImportRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ProductCredImportHandler extends CustomHandler{

	private ProductCredImportResp resp;
	private ProductCredImportRespData data;
	private List<ProductCredImportRespData> datas;
	/**
	 * This buffer is shared by all callbacks and cleared at each opening tag, so it holds only the
	 * text seen since the last element started.
	 */
	private StringBuffer sb = new StringBuffer();
	
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// The parser may split one text node over several calls, so pieces are appended rather
		// than replaced.
		sb.append(new String(ch,start,length));
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());
		// Each MyProductList element starts a fresh record, and field tags write into whichever
		// record was created most recently.
		if (localName.equals("MyProductList")) {
			data = null;
			data = new ProductCredImportRespData();
		}
	}
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Trimming drops surrounding whitespace, e.g. "  A01 " becomes "A01".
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
		} else if (localName.equalsIgnoreCase("sellerLogo")) {
			data.SellerLogo = msg;
		} 
	}

	@Override
	public void endDocument() throws SAXException {
		// Attaches the collected list, which is empty rather than null when no MyProductList
		// elements appeared.
		resp.MyProductList = datas;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new ProductCredImportResp();
		datas = new ArrayList<ProductCredImportRespData>();
		super.startDocument();
	}

	@Override
	public Object getResult(int returnCode, String messageName) {
		// resp is null only if no document was parsed, and then null is returned.
		if(resp != null){
			resp.returnCode = returnCode ;
		}
		return resp;
	}

}
