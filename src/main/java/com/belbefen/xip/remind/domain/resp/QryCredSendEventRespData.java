/*
 * Product record of a coupon send event, with the same fourteen fields as the consumption-event
 * record: ints for product id, count, source and refund flag, and strings for order, time, image,
 * amounts, prices and seller details. Money values stay as text, with no parsing. Getters and
 * setters read or write the public fields directly, and toString renders every field on one line.
 */
package com.belbefen.xip.remind.domain.resp;

import java.io.Serializable;

/**
 * 电子券送券事件查询-响应-数据
 * @ClassName: QryCredSendEventRespData 
 */ 
public class QryCredSendEventRespData implements Serializable{

	/**
	 * Fixed serialization id; a change makes earlier serialized records fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 *　　商品ID
	 */
	public int productId;
	
	/**
	 * 商品名称
	 */
	public String productName;
	
	/**
	 * 商品数量
	 */
	public int productNum;
	
	/**
	 * 商品来源
	 */
	public int productSrc;
	
	/**
	 * 订单号
	 */
	public String orderNumber;
	
	/**
	 * 交易时间
	 */
	public String buyDate;
	
	/**
	 * 是否允许退款
	 */
	public int allowRefundment;
	
	/**
	 * 商品图片
	 */
	public String productImag;
	
	/**
	 * 可退金额
	 */
	public String returnAmount;
	
	/**
	 * 商品预售定价,商品预售定价（单价）
	 */
	public String productPrice;
	
	/**
	 * 商品优惠定价,商品优惠定价（单价）
	 */
	public String preferentialPrice;
	
	/**
	 * 商品编码
	 */
	public String sellerNo;
	
	/**
	 * 商户名称
	 */
	public String sellerName;
	
	/**
	 * 商户logo
	 */
	public String sellerLogo;

	/**
	 * productId, productNum, productSrc and allowRefundment are primitive ints, so any of them
	 * that was never set reads as 0 rather than null.
	 */
	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getProductNum() {
		return productNum;
	}

	public void setProductNum(int productNum) {
		this.productNum = productNum;
	}

	public int getProductSrc() {
		return productSrc;
	}

	/**
	 * The source code is stored as a raw int; the setter checks no range.
	 */
	public void setProductSrc(int productSrc) {
		this.productSrc = productSrc;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getBuyDate() {
		return buyDate;
	}

	public void setBuyDate(String buyDate) {
		this.buyDate = buyDate;
	}

	public int getAllowRefundment() {
		return allowRefundment;
	}

	public void setAllowRefundment(int allowRefundment) {
		this.allowRefundment = allowRefundment;
	}

	public String getProductImag() {
		return productImag;
	}

	public void setProductImag(String productImag) {
		this.productImag = productImag;
	}

	public String getReturnAmount() {
		return returnAmount;
	}

	/**
	 * The refundable amount is kept as the text given, so a value such as "12.50" passes through
	 * unchanged.
	 */
	public void setReturnAmount(String returnAmount) {
		this.returnAmount = returnAmount;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getPreferentialPrice() {
		return preferentialPrice;
	}

	/**
	 * Both prices are per-unit strings; nothing here derives a total from productNum.
	 */
	public void setPreferentialPrice(String preferentialPrice) {
		this.preferentialPrice = preferentialPrice;
	}

	public String getSellerNo() {
		return sellerNo;
	}

	public void setSellerNo(String sellerNo) {
		this.sellerNo = sellerNo;
	}

	public String getSellerName() {
		return sellerName;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public String getSellerLogo() {
		return sellerLogo;
	}

	public void setSellerLogo(String sellerLogo) {
		this.sellerLogo = sellerLogo;
	}
	
	
	@Override
	public String toString() {
		// Null string fields appear as the text null. The output always starts with ProductCred [
		// and ends with ] and no newline.
		return "ProductCred [productId=" + productId + ", productName="
				+ productName + ", productNum=" + productNum + ", productSrc="
				+ productSrc + ", orderNumber=" + orderNumber + ", buyDate="
				+ buyDate + ", allowRefundment=" + allowRefundment + ", productImag="
				+ productImag + ", returnAmount=" + returnAmount + ", productPrice="
				+ productPrice + ", preferentialPrice=" + preferentialPrice + ", sellerNo="
				+ sellerNo + ", sellerName=" + sellerName + ", sellerLogo=" + sellerLogo + "]";
				
	}
}
