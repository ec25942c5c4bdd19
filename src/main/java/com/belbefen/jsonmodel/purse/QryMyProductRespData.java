/*
 * One owned product record, Java-serializable under a fixed version ID. It holds identity,
 * quantity, source, order number, purchase date, refund flag, image, return amount, prices and
 * seller fields, all as strings. The field set matches ProductCredImportRespDetail, but of the
 * two, only this class implements Serializable.
 */
package com.belbefen.jsonmodel.purse;

import java.io.Serializable;

/**
 * 我的产品
 */

public class QryMyProductRespData  implements Serializable  {

	/**
	 * Keeping this fixed at 1 lets serialized copies still load after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	
	public String ProductID;
	public String ProductName;
	public String ProductNum;
	public String ProductSrc;
	public String OrderNumber;
	public String BuyDate;
	public String AllowRefundment;
	public String ProductImag;
	public String ReturnAmount;
	public String ProductPrice;
	public String PreferentialPrice;
	public String SellerNO;
	public String SellerName;
	public String SellerLogo;
	
	@Override
	public String toString() {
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
