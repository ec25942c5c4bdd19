/*
 * Holds one seller's number, name, description, phone, address, logo and Position, all as strings.
 */
package com.belbefen.jsonmodel.collect;

public class QryMerchantSummaryRespDetail {
	public String SellerNO;
	public String SellerName;
	public String SellerDescribe;
	public String SellerPhone;
	public String SellerAddress;
	public String SellerLogo;
	/**
	 * toString covers every field except Position, so Position never shows in the printed text.
	 */
	public String Position;
	
	@Override
	public String toString() {
		return "QryMerchantSummaryRespDetail [SellerNO=" + SellerNO
				+ ", SellerName=" + SellerName + ", SellerDescribe="
				+ SellerDescribe + ", SellerPhone=" + SellerPhone
				+ ", SellerAddress=" + SellerAddress + ", SellerLogo="
				+ SellerLogo + "]";
	}
}
