/*
 * Parses a card-receipt reply with SAX into a QryCredSendEventResp. Receiver tags fill the
 * response directly. The ProductCred element builds one QryCredSendEventRespData, which is passed
 * to the response when that element closes. Product tags must be nested inside ProductCred,
 * because productCred is only created at its start tag.
 */
package com.belbefen.xip.remind.handler;

import android.util.Log;

import com.belbefen.xip.remind.domain.resp.QryCredSendEventResp;
import com.belbefen.xip.remind.domain.resp.QryCredSendEventRespData;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 卡接收提醒
 */
public class QryCredSendEventHandler extends CustomHandler {
	private static final String TAG = "handler";
	private StringBuffer sb = new StringBuffer();
	
	private QryCredSendEventResp resp;
	/**
	 * The product currently being filled; there is no list, so the response receives items one at
	 * a time through setProductCred.
	 */
	private QryCredSendEventRespData productCred;

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		sb.append(new String(ch, start, length));
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());
		
		if(localName.equals("ProductCred")){
			// Each start tag gives a new object, so a later ProductCred never changes one that was
			// already handed to resp.
			productCred = new QryCredSendEventRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String msg = sb.toString().trim();
		Log.w(TAG, "msg = " + msg);
		
		if(localName.equals("ReceiveUID")){
			this.resp.setReceiveUID(msg);
		
		}else if(localName.equals("ReceiveName")){
			this.resp.setReceiveName(msg);
			
		}else if(localName.equals("ReceiveMobile")){
			this.resp.setReceiveMobile(msg);
			
		}else if(localName.equals("ReceiveTime")){
			this.resp.setReceiveTime(msg);
			
		}else if(localName.equals("ProductID")){
			// Integer.valueOf rejects empty or non-numeric text with NumberFormatException; this
			// also holds for ProductNum, ProductSrc and AllowRefundment.
			productCred.setProductId(Integer.valueOf(msg));
			
		}else if(localName.equals("ProductName")){
			this.productCred.setProductName(msg);
			
		}else if(localName.equals("ProductNum")){
			this.productCred.setProductNum(Integer.valueOf(msg));
			
		}else if(localName.equals("ProductSrc")){
			this.productCred.setProductSrc(Integer.valueOf(msg));
			
		}else if(localName.equals("OrderNumber")){
			this.productCred.setOrderNumber(msg);
			
		}else if(localName.equals("BuyDate")){
			this.productCred.setBuyDate(msg);
			
		}else if(localName.equals("AllowRefundment")){
			this.productCred.setAllowRefundment(Integer.valueOf(msg));
			
		}else if(localName.equals("ProductImag")){
			this.productCred.setProductImag(msg);
			
		}else if(localName.equals("ReturnAmount")){
			this.productCred.setReturnAmount(msg);
			
		}else if(localName.equals("ProductPrice")){
			this.productCred.setProductPrice(msg);
			
		}else if(localName.equals("PreferentialPrice")){
			this.productCred.setPreferentialPrice(msg);
			
		}else if(localName.equals("SellerNO")){
			this.productCred.setSellerNo(msg);
			
		}else if(localName.equals("SellerName")){
			this.productCred.setSellerName(msg);
			
		}else if(localName.equals("SellerLogo")){
			this.productCred.setSellerLogo(msg);
			
		}else if(localName.equals("ProductCred")){
			// Fires on the closing tag, after every child field of this product has been set.
			this.resp.setProductCred(productCred);
		}
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		// No product is created here, so resp has no product until a ProductCred element closes.
		resp = new QryCredSendEventResp();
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
