/*
 * One product entry in a return request. Every value, counts and flags included, is kept as a
 * String. The only constructor requires all fourteen fields, so there is no no-argument form, and
 * toString prints the whole entry for logging.
 */
package com.belbefen.xip.store.domain.req;

public class RefundmentProductReqBodyDataList{

	/**
	 * 商品ID
	 */
	public String ProductID;
	/**
	 * 商品名称
	 */
	public String ProductName;
	/**
	 * 商品数量
	 */
	public String ProductNum;
	/**
	 * 商品来源 <br>
	 * 0-购买商品<br>
	 * 2-签收赠礼卡<br>
	 */
	public String ProductSrc;
	/**
	 * 订单号
	 */
	public String OrderNumber;
	/**
	 * 购物日期
	 */
	public String BuyDate;
	/**
	 * 是否允许退货<br>
	 * 0-不允许<br>
	 * 1-允许<br>
	 */
	public String AllowRefundment;
	/**
	 * 商品图片
	 */
	public String ProductImag;
	/**
	 * 退货金额啊
	 */
	public String ReturnAmount;
	/**
	 * 商品价格
	 */
	public String ProductPrice;
	/**
	 * 优惠价格
	 */
	public String PreferentialPrice;
	/**
	 * 商户编号
	 */
	public String SellerNO;
	/**
	 * 商户名称
	 */
	public String SellerName;
	/**
	 * 商户Logo
	 */
	public String SellerLogo;
	
	/**
	 * Takes the fields in the same order they are declared. Because every parameter is a String,
	 * swapping two arguments still compiles, so callers must keep this order. No value is checked
	 * or converted.
	 */
	public RefundmentProductReqBodyDataList(String productID, String productName, String productNum,
			String productSrc, String orderNumber, String buyDate, String allowRefundment, String productImag,
			String returnAmount, String productPrice, String preferentialPrice, String sellerNO, String sellerName,
			String sellerLogo) {
		super();
		ProductID = productID;
		ProductName = productName;
		ProductNum = productNum;
		ProductSrc = productSrc;
		OrderNumber = orderNumber;
		BuyDate = buyDate;
		AllowRefundment = allowRefundment;
		ProductImag = productImag;
		ReturnAmount = returnAmount;
		ProductPrice = productPrice;
		PreferentialPrice = preferentialPrice;
		SellerNO = sellerNO;
		SellerName = sellerName;
		SellerLogo = sellerLogo;
	}

	@Override
	public String toString() {
		// Prints each field as name=value inside brackets after the label QryMyProductRespData. A
		// null field prints as the text null.
		return "QryMyProductRespData [ProductID=" + ProductID + ", ProductName=" + ProductName + ", ProductNum="
				+ ProductNum + ", ProductSrc=" + ProductSrc + ", OrderNumber=" + OrderNumber + ", BuyDate=" + BuyDate
				+ ", AllowRefundment=" + AllowRefundment + ", ProductImag=" + ProductImag + ", ReturnAmount="
				+ ReturnAmount + ", ProductPrice=" + ProductPrice + ", PreferentialPrice=" + PreferentialPrice
				+ ", SellerNO=" + SellerNO + ", SellerName=" + SellerName + ", SellerLogo=" + SellerLogo + "]";
	}
}
