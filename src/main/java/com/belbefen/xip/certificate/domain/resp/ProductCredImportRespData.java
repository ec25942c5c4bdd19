/*
 * Serializable record for one imported voucher, with every attribute kept as text exactly as
 * parsed from the response XML.
 */
package com.belbefen.xip.certificate.domain.resp;

import java.io.Serializable;

public class ProductCredImportRespData implements Serializable{

	/**
	 * 会员导入购买凭证
	 */
	private static final long serialVersionUID = 1L;
	
	public String ProductID;
	public String ProductName;
	public String ProductNum;
	public String ProductSrc;
	/**
	 * ProductCredImportHandler fills this from the OrderID element, not from an element named
	 * OrderNumber.
	 */
	public String OrderNumber;
	public String BuyDate;
	public String AllowRefundment;
	public String ProductImag;
	/**
	 * Amounts and prices stay as strings, so any arithmetic needs an explicit parse by the caller.
	 */
	public String ReturnAmount;
	public String ProductPrice; //商品原始价格
	public String PreferentialPrice; //商品优惠价格
	public String SellerNO;
	public String SellerName;	
	public String SellerLogo;

	@Override
	public String toString() {
		// The output is labelled ProductCredImportData rather than the class name, so log searches
		// must use that text.
		return "ProductCredImportData [ProductID=" + ProductID
				+ ", ProductName=" + ProductName + ", ProductNum="
				+ ProductNum + ", ProductSrc=" + ProductSrc + ", OrderNumber="
				+ OrderNumber + ", BuyDate=" + BuyDate + ", AllowRefundment="
				+ AllowRefundment + ", ProductImag=" + ProductImag
				+ ", ReturnAmount=" + ReturnAmount + ", ProductPrice="
				+ ProductPrice + ", PreferentialPrice=" + PreferentialPrice
				+ ", SellerNO=" + SellerNO + ", SellerName=" + SellerName
				+ ", SellerLogo=" + SellerLogo + "]";
	}
}
