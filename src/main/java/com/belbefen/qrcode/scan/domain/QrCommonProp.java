/*
 * Serializable holder for the five integer fields of a code's common section. QrScanResolve builds
 * it from five '#'-separated numbers, passing them in constructor order. toString renders one
 * "name : value" line per field, with serviceId first.
 */
package com.belbefen.qrcode.scan.domain;

import java.io.Serializable;

/**
 * 二维码公共属性
 */
public class QrCommonProp implements Serializable {
	
	/**
	 * Fixed value; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 3217531064432743517L;
	
	private int tagId;		//二维码标识
	
	private int serviceId;		//二维码业务主类型
	
	private int sellerId;		//商家ID
	
	private int shopId;			//网点ID
	
	private int operId;
		

	/**
	 * Argument order (tagId, serviceId, operId, sellerId, shopId) differs from field order. All
	 * five are ints, so a swapped call still compiles.
	 */
	public QrCommonProp(int tagId, int serviceId, int operId, int sellerId, int shopId) {
		this.tagId = tagId;
		this.serviceId = serviceId;
		this.operId = operId;
		this.sellerId = sellerId;
		this.shopId = shopId;
	}

	public int getOperId() {
		return operId;
	}

	public void setOperId(int operId) {
		this.operId = operId;
	}

	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	public int getTagId() {
		return tagId;
	}

	public void setTagId(int tagId) {
		this.tagId = tagId;
	}

	public int getSellerId() {
		return sellerId;
	}

	public void setSellerId(int sellerId) {
		this.sellerId = sellerId;
	}
	
	public int getShopId() {
		return shopId;
	}

	public void setShopId(int shopId) {
		this.shopId = shopId;
	}


	@Override
	public String toString() {

		StringBuilder result = new StringBuilder();

		result.append("serviceId : ").append(serviceId).append(" \n")
		.append("tagId : ").append(tagId).append(" \n")
		.append("operId : ").append(operId).append(" \n")
		.append("sellerId : ").append(sellerId).append(" \n")
		.append("shopId : ").append(shopId).append(" \n");

		return result.toString();
	}
	
}
