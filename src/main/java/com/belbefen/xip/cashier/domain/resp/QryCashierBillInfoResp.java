/*
 * Flat result of the cashier bill info query. QryCashierBillInfoReqHandler fills one string per
 * XML element of the same name, and its getResult sets the return code.
 */
package com.belbefen.xip.cashier.domain.resp;

import java.io.Serializable;

public class QryCashierBillInfoResp implements Serializable {
	private static final long serialVersionUID = 1L;
	public int returnCode;
	public String OrderID;
	public String Amount;
	public String TransTime;
	public String Postion;
	public String SellerName;
	public String SellerLogo;
	public String SellerNO;

	/**
	 * Prints the return code, then all seven string fields.
	 */
	@Override
	public String toString() {
		return "QryCashierBillInfoResp [returnCode=" + returnCode
				+ ", OrderID=" + OrderID + ", Amount=" + Amount
				+ ", TransTime=" + TransTime + ", Postion=" + Postion
				+ ", SellerName=" + SellerName + ", SellerLogo=" + SellerLogo
				+ ", SellerNO=" + SellerNO + "]";
	}
	
	
}
