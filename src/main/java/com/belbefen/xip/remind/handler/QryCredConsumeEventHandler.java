/*
 * Parses a card-consumption reply with SAX into a QryCredConsumeEventResp. Store-level tags fill
 * the response directly. Each ProductCred element builds one QryCredConsumeEventRespData, which
 * goes into a list that is attached to the response at endDocument. productCred and
 * productCredList carry state between callbacks, so product tags must be nested inside a
 * ProductCred element that has already started.
 */
package com.belbefen.xip.remind.handler;

import android.util.Log;

import com.belbefen.xip.remind.domain.resp.QryCredConsumeEventResp;
import com.belbefen.xip.remind.domain.resp.QryCredConsumeEventRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 卡消费提醒
 */
public class QryCredConsumeEventHandler extends CustomHandler {
	private static final String TAG = "handler";
	private StringBuffer sb = new StringBuffer();
	
	private QryCredConsumeEventResp resp;
	/**
	 * The item currently being filled; it is replaced at each ProductCred start tag.
	 */
	private QryCredConsumeEventRespData productCred;
	/**
	 * Recreated at every startDocument, so a reused handler does not carry items over from an
	 * earlier parse.
	 */
	private List<QryCredConsumeEventRespData> productCredList;

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		sb.append(new String(ch, start, length));
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());
		
		// A new object for each ProductCred, so every list entry is a separate instance, not one
		// object mutated again and again.
		if(localName.equals("ProductCred")){
			productCred = new QryCredConsumeEventRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String msg = sb.toString().trim();
		Log.w(TAG, "msg = " + msg);
		
		// Fields that sit outside ProductCred belong to the whole reply, not to any single item.
		if(localName.equals("StoreUID")){
			this.resp.setStoreUID(msg);
		
		}else if(localName.equals("StoreName")){
			this.resp.setStoreName(msg);
			
		}else if(localName.equals("StoreOrderID")){
			this.resp.setStoreOrderID(msg);
			
		}else if(localName.equals("SellerNo")){
			this.resp.setSellerNo(msg);
			
		}else if(localName.equals("ConfirmTime")){
			this.resp.setConfirmTime(msg);
			
		}else if(localName.equals("Position")){
			this.resp.setPosition(msg);
			
		}else if(localName.equals("UserMobile")){
			this.resp.setUserMobile(msg);
			
		}else if(localName.equals("ProductID")){
			// Integer.valueOf throws NumberFormatException on empty or non-numeric text, so
			// ProductID, ProductNum, ProductSrc and AllowRefundment must hold digits.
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
			this.productCredList.add(productCred);
		}
	}

	@Override
	public void endDocument() throws SAXException {
		// Until this runs, resp holds no list; a reply with no ProductCred gets an empty list, not
		// null.
		this.resp.productCredList = this.productCredList;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryCredConsumeEventResp();
		productCredList = new ArrayList<QryCredConsumeEventRespData>();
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
