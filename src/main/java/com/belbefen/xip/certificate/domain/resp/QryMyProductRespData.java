/*
 * Serializable record for one purchased voucher returned by a query, with every attribute held as
 * text.
 */
package com.belbefen.xip.certificate.domain.resp;

import java.io.Serializable;

public class QryMyProductRespData implements Serializable{

	/**
	 * 查询购买凭证信息
	 */
	private static final long serialVersionUID = 1L;
	
	public String ProductID;  //凭证编号
	public String ProductName;
	public String ProductNum;
	public String ProductSrc;
	/**
	 * QryMyProductHandler fills this from the OrderID element.
	 */
	public String OrderNumber;
	public String BuyDate;
	public String AllowRefundment;
	public String ProductImag;
	/**
	 * Amounts and prices are not parsed, so a value such as "12.50" stays a string.
	 */
	public String ReturnAmount;
	public String ProductPrice; //商品原始价格
	public String PreferentialPrice; //商品优惠价格
	public String SellerNO;
	public String SellerName;	
	public String SellerLogo;

	@Override
	public String toString() {
		// Prints all fourteen fields in declaration order under the class name.
		return "QryMyProductRespData [ProductID=" + ProductID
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
