/*
 * Describes one product record: identity, quantity, source, order number, purchase date, refund
 * flag, image, return amount, prices and seller details. Every field is a string, so quantities,
 * prices and dates arrive as text, and nothing here parses or checks them. Its fields and toString
 * layout match QryMyProductRespData one for one, but the two classes are separate types and not
 * interchangeable.
 */
package com.belbefen.jsonmodel.purse;

public class ProductCredImportRespDetail {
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
		return "ProductCredImportRespDetail [ProductID=" + ProductID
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
