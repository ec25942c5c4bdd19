/*
 * Serializable holder for a tag's fixed fields: an activation flag and four integer ids (service,
 * tag, seller, shop), read and set through plain accessors. TagProperty carries one as its common
 * part.
 */
package com.belbefen.nfcsdktool.data;

import java.io.Serializable;

public class CommonTagProp implements Serializable {
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable; changing it makes them
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 3217531064432743517L;
	private boolean isActivated;
	private int serviceId;
	private int tagId;
	private int sellerId;
	private int shopId;

	public boolean isActivated() {
		return isActivated;
	}

	public void setActivated(boolean isActivated) {
		this.isActivated = isActivated;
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

	/**
	 * Prints each field as "name : value", separated by " , " and ending with " ;". For example, a
	 * new instance prints "isActivated : false , serviceId : 0 , tagId : 0 , sellerId : 0 , shopId
	 * : 0 ;".
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("isActivated : ").append(isActivated).append(" , ")
		.append("serviceId : ").append(serviceId).append(" , ")
		.append("tagId : ").append(tagId).append(" , ")
		.append("sellerId : ").append(sellerId).append(" , ")
		.append("shopId : ").append(shopId).append(" ;");
		return result.toString();
	}
	
}
