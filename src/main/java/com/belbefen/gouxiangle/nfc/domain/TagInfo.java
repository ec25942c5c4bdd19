/*
 * Plain data holder for one tag record: an int randNum and eleven String fields. Values go in
 * through one of the two full constructors or through the setters, and come back out through the
 * matching getters. No accessor validates, trims or copies, so each value comes back exactly as
 * stored, null included. The two full constructors differ only in qrVersion, which the
 * eleven-argument form leaves null.
 */
package com.belbefen.gouxiangle.nfc.domain;

import unnamed.BaseBean;

public class TagInfo extends BaseBean {

	/**
	 * Java serialization compares this version ID when reading objects back, so field changes and
	 * this value must stay consistent with any stored forms.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays 0 when the no-argument constructor is used and setRandNum is never called.
	 */
	private int randNum;
	private String payPsw;
	private String serviceId;
	private String tagId; //标签id
	private String sellerId; 
	private String shopId; //门店id
	private String sellerName; 
	private String sellerStoreName; //签约商户名称
	private String tagNumber; //标签号
	private String productId;
	private String channelId;
	/**
	 * Set only by the twelve-argument constructor or setQrVersion; the other two constructors
	 * leave it null.
	 */
	private String qrVersion;

	
	/**
	 * Leaves every String field null and randNum at 0, for callers that fill it through the
	 * setters.
	 */
	public TagInfo(){}
	
	
	/**
	 * All arguments but randNum are Strings, so swapping two neighbours such as tagId and sellerId
	 * still compiles but stores values in the wrong fields.
	 */
	public TagInfo(int randNum, String payPsw, String serviceId,
			String tagId, String sellerId, String shopId, String sellerName,
			String sellerStoreName, String tagNumber, String productId,
			String channelId) {
		super();
		this.randNum = randNum;
		this.payPsw = payPsw;
		this.serviceId = serviceId;
		this.tagId = tagId;
		this.sellerId = sellerId;
		this.shopId = shopId;
		this.sellerName = sellerName;
		this.sellerStoreName = sellerStoreName;
		this.tagNumber = tagNumber;
		this.productId = productId;
		this.channelId = channelId;
		
	}
	


	


	/**
	 * Same as the eleven-argument constructor, plus qrVersion as the last argument.
	 */
	public TagInfo(int randNum, String payPsw, String serviceId,
			String tagId, String sellerId, String shopId, String sellerName,
			String sellerStoreName, String tagNumber, String productId,
			String channelId, String qrVersion) {
		super();
		this.randNum = randNum;
		this.payPsw = payPsw;
		this.serviceId = serviceId;
		this.tagId = tagId;
		this.sellerId = sellerId;
		this.shopId = shopId;
		this.sellerName = sellerName;
		this.sellerStoreName = sellerStoreName;
		this.tagNumber = tagNumber;
		this.productId = productId;
		this.channelId = channelId;
		this.qrVersion = qrVersion;
		
	}


	public String getChannelId() {
		return channelId;
	}


	public String getPayPsw() {
		return payPsw;
	}


	public String getProductId() {
		return productId;
	}
	


	public String getQrVersion() {
		return qrVersion;
	}


	public int getRandNum() {
		return randNum;
	}


	public String getSellerId() {
		return sellerId;
	}


	public String getSellerName() {
		return sellerName;
	}


	public String getSellerStoreName() {
		return sellerStoreName;
	}


	public String getServiceId() {
		return serviceId;
	}


	public String getShopId() {
		return shopId;
	}


	public String getTagId() {
		return tagId;
	}


	public String getTagNumber() {
		return tagNumber;
	}


	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}


	public void setPayPsw(String payPsw) {
		this.payPsw = payPsw;
	}


	public void setProductId(String productId) {
		this.productId = productId;
	}


	public void setQrVersion(String qrVersion) {
		this.qrVersion = qrVersion;
	}


	public void setRandNum(int randNum) {
		this.randNum = randNum;
	}

	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public void setSellerStoreName(String sellerStoreName) {
		this.sellerStoreName = sellerStoreName;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setTagId(String tagId) {
		this.tagId = tagId;
	}

	public void setTagNumber(String tagNumber) {
		this.tagNumber = tagNumber;
	}
	/**
	 * Lists every field in declaration order, qrVersion last. Null fields print as "null";
	 * randNum and payPsw print as ******.
	 */
	@Override
	public String toString() {
		return "TagInfo [randNum=******, payPsw=******"
				+ ", serviceId=" + serviceId + ", tagId=" + tagId
				+ ", sellerId=" + sellerId + ", shopId=" + shopId
				+ ", sellerName=" + sellerName + ", sellerStoreName="
				+ sellerStoreName + ", tagNumber=" + tagNumber + ", productId="
				+ productId + ", channelId=" + channelId + ", qrVersion="
				+ qrVersion + "]";
	}
}
