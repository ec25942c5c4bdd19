/*
 * Parses a membership card query reply with SAX into a QryMembershipCardResp. Each
 * MembershipCardList element opens a new QryMembershipCardRespData, the field elements inside it
 * copy their trimmed text into it, and its end tag adds it to the list. startDocument resets the
 * response and list so a reused handler starts clean, endDocument attaches the list, and getResult
 * sets the return code.
 */
package com.belbefen.xip.store.handler;

import com.belbefen.xip.store.domain.resp.QryMembershipCardResp;
import com.belbefen.xip.store.domain.resp.QryMembershipCardRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 查询会员卡信息解析
 *
 */
public class QryMembershipCardHandler extends CustomHandler {
	private List<QryMembershipCardRespData> MemberCardList = null;
	/**
	 * Card being built; stays null until the first MembershipCardList starts, so field elements
	 * must be nested inside one.
	 */
	private QryMembershipCardRespData MemberCard = null;
	private QryMembershipCardResp resp = null;

	/**
	 * Collects text across split characters callbacks for the element currently open.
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
		// Reset here so text from a previous element never leaks into the next field.
		sb.delete(0, sb.length());
		if (localName.equals("MembershipCardList")) {
			MemberCard = null;
			MemberCard = new QryMembershipCardRespData();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Example: a MembershipCardList holding SellerNO with text " 001 " yields one card whose
		// SellerNO is "001" after trim; a repeated field tag keeps the last value.
		String msg = sb.toString().trim();
		if (localName.equals("MembershipCardList")) {
			MemberCardList.add(MemberCard);
		}else if(localName.equals("SellerNO")){
			MemberCard.SellerNO=msg;
		}else if(localName.equals("SellerName")){
			MemberCard.SellerName=msg;
		}else if(localName.equals("Describe")){
			MemberCard.Describe=msg;
		}else if(localName.equals("Rebate")){
			MemberCard.Rebate=msg;
		}else if(localName.equals("CardType")){
			MemberCard.CardType=msg;
		}else if(localName.equals("CardPrice")){
			MemberCard.CardPrice=msg;
		}else if(localName.equals("ValidDate")){
			MemberCard.ValidDate=msg;
		}else if(localName.equals("TemplateURL")){
			MemberCard.TemplateURL=msg;
		}else if(localName.equals("BackPicURL")){
			MemberCard.BackPicURL=msg;
		}

	}

	@Override
	public void endDocument() throws SAXException {
		resp.MemberCardList = MemberCardList;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryMembershipCardResp();
		MemberCardList = new ArrayList<QryMembershipCardRespData>();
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
