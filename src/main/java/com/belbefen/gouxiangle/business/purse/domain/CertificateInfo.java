/*
 * Models one purchased product certificate, built from either a product query record or an
 * imported-credential record by the two getCertificateInfo factories. Both factories pass the same
 * thirteen text fields straight through and start isOnChoose as false. They use the constructor
 * without an id, so id keeps its default 0. Page is the caller's page number for query records and
 * fixed at 1 for imported ones. Setters let callers change any field afterwards.
 */
package com.belbefen.gouxiangle.business.purse.domain;

import com.belbefen.jsonmodel.convertcoupon.QryMyProductRespDetail;
import com.belbefen.jsonmodel.purse.ProductCredImportRespDetail;

import unnamed.BaseBean;

public class CertificateInfo extends BaseBean {

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only the full constructor or setId assigns this; the other constructor and both factories
	 * leave it 0.
	 */
	private int id;
	private String productID;
	private String productName;
	/**
	 * No constructor assigns productNum, so it stays null until setProductNum is called.
	 */
	private String productNum;
	private String productSrc;
	private String orderID;
	private String buyDate;
	private String allowRefundment;
	private String productImag;
	private String sellerLogo;
	private String sellerName;
	private String sellerNo;
	private String preferentialPrice;//优惠价
	private String productPrice;
	private String returnAmount;
	/**
	 * Both factories start this as false; setOnChoose is the only other way it changes.
	 */
	private boolean isOnChoose;
	private int page;
	
	/**
	 * Full constructor including id; its parameter list has no productNum.
	 */
	public CertificateInfo(int id, String productID, String productName,
			String productSrc, String orderID, String buyDate,
			String allowRefundment, String productImag, String sellerLogo,
			String sellerName, String sellerNo, String preferentialPrice,
			String productPrice, String returnAmount, boolean isOnChoose, int page) {
		super();
		this.id = id;
		this.productID = productID;
		this.productName = productName;
		this.productSrc = productSrc;
		this.orderID = orderID;
		this.buyDate = buyDate;
		this.allowRefundment = allowRefundment;
		this.productImag = productImag;
		this.sellerLogo = sellerLogo;
		this.sellerName = sellerName;
		this.sellerNo = sellerNo;
		this.preferentialPrice = preferentialPrice;
		this.productPrice = productPrice;
		this.returnAmount = returnAmount;
		this.isOnChoose = isOnChoose;
		this.page = page;
	}

	/**
	 * Same as the full constructor without id, with page boxed as Integer; a null page throws
	 * NullPointerException when it is unboxed into the int field.
	 */
	public CertificateInfo(String productID, String productName,
			String productSrc, String orderID, String buyDate,
			String allowRefundment, String productImag, String sellerLogo, 
			String sellerName, String sellerNo, String preferentialPrice,
			String productPrice, String returnAmount, boolean isOnChoose, Integer page) {
		super();
		this.productID = productID;
		this.productName = productName;
		this.productSrc = productSrc;
		this.orderID = orderID;
		this.buyDate = buyDate;
		this.allowRefundment = allowRefundment;
		this.productImag = productImag;
		this.sellerLogo = sellerLogo;
		this.sellerName = sellerName;
		this.sellerNo = sellerNo;
		this.preferentialPrice = preferentialPrice;
		this.productPrice = productPrice;
		this.returnAmount = returnAmount;
		this.isOnChoose = isOnChoose;
		this.page = page;
	}

	public CertificateInfo() {
		super();
	}
	
	
	/**
	 * The response's OrderNumber becomes orderID. The page argument is boxed here and unboxed by
	 * the constructor, so page 3 is stored as 3. The seller logo is read from sellerLogo on this
	 * response type but from SellerLogo in the other factory, following each type's own field
	 * names.
	 */
	public static CertificateInfo getCertificateInfo(QryMyProductRespDetail qryMyTicketRespDetail, int page){
		return new CertificateInfo(qryMyTicketRespDetail.ProductID, qryMyTicketRespDetail.ProductName, 
				qryMyTicketRespDetail.ProductSrc, 
				qryMyTicketRespDetail.OrderNumber, qryMyTicketRespDetail.BuyDate, qryMyTicketRespDetail.AllowRefundment, qryMyTicketRespDetail.ProductImag, 
				qryMyTicketRespDetail.sellerLogo, qryMyTicketRespDetail.SellerName, 
				qryMyTicketRespDetail.SellerNO, qryMyTicketRespDetail.PreferentialPrice, 
				qryMyTicketRespDetail.ProductPrice, qryMyTicketRespDetail.ReturnAmount, false, Integer.valueOf(page));
	}
	
	/**
	 * Imported records carry no page number, so every certificate built here gets page 1.
	 */
	public static CertificateInfo getCertificateInfo(ProductCredImportRespDetail productCredImport){
		return new CertificateInfo(productCredImport.ProductID, productCredImport.ProductName, 
				productCredImport.ProductSrc, productCredImport.OrderNumber, 
				productCredImport.BuyDate, productCredImport.AllowRefundment, 
				productCredImport.ProductImag, productCredImport.SellerLogo, 
				productCredImport.SellerName, productCredImport.SellerNO, 
				productCredImport.PreferentialPrice, productCredImport.ProductPrice, 
				productCredImport.ReturnAmount, false, Integer.valueOf(1));
	}
	
	/**
	 * Static accessor for the serialization version constant, which is 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public String getAllowRefundment() {
		return allowRefundment;
	}
	public String getBuyDate() {
		return buyDate;
	}
	public int getId() {
		return id;
	}

	public String getOrderID() {
		return orderID;
	}
	public int getPage() {
		return page;
	}
	public String getPreferentialPrice() {
		return preferentialPrice;
	}


	public String getProductID() {
		return productID;
	}
	public String getProductImag() {
		return productImag;
	}
	public String getProductName() {
		return productName;
	}

	public String getProductNum() {
		return productNum;
	}

	public String getProductPrice() {
		return productPrice;
	}

	

	public String getProductSrc() {
		return productSrc;
	}



	public String getReturnAmount() {
		return returnAmount;
	}


	public String getSellerLogo() {
		return sellerLogo;
	}

	public String getSellerName() {
		return sellerName;
	}

	public String getSellerNo() {
		return sellerNo;
	}

	public boolean isOnChoose() {
		return isOnChoose;
	}

	public void setAllowRefundment(String allowRefundment) {
		this.allowRefundment = allowRefundment;
	}

	public void setBuyDate(String buyDate) {
		this.buyDate = buyDate;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOnChoose(boolean isOnChoose) {
		this.isOnChoose = isOnChoose;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPreferentialPrice(String preferentialPrice) {
		this.preferentialPrice = preferentialPrice;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public void setProductImag(String productImag) {
		this.productImag = productImag;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductNum(String productNum) {
		this.productNum = productNum;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public void setProductSrc(String productSrc) {
		this.productSrc = productSrc;
	}

	public void setReturnAmount(String returnAmount) {
		this.returnAmount = returnAmount;
	}

	public void setSellerLogo(String sellerLogo) {
		this.sellerLogo = sellerLogo;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public void setSellerNo(String sellerNo) {
		this.sellerNo = sellerNo;
	}
	

	@Override
	public String toString() {
		// Prints every field, including id and productNum even when they still hold their defaults
		// of 0 and null.
		return "CertificateInfo [id=" + id + ", productID=" + productID
				+ ", productName=" + productName + ", productNum=" + productNum
				+ ", productSrc=" + productSrc + ", orderID=" + orderID
				+ ", buyDate=" + buyDate + ", allowRefundment="
				+ allowRefundment + ", productImag=" + productImag
				+ ", sellerLogo=" + sellerLogo + ", sellerName=" + sellerName
				+ ", sellerNo=" + sellerNo + ", preferentialPrice="
				+ preferentialPrice + ", productPrice=" + productPrice
				+ ", returnAmount=" + returnAmount + ", isOnChoose="
				+ isOnChoose + ", page=" + page + "]";
	}
	
	
}
