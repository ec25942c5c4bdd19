/*
 * Seller card shown with an order: id, name, thumbnail link, phone, address and location.
 */
package com.belbefen.jsonmodel.pointorder;

public class OrderDataSellerInfo {

	/*** 卖家id */
	public String seller_id;
	/*** 卖家name */
	public String seller_name;
	public String logo_thumb_h108;
	/**
	 * latitude and longitude are strings, so map code must parse them and handle null before using
	 * them as coordinates.
	 */
	public String latitude;
	public String longitude;
	public String seller_telphone;
	public String seller_address;

	@Override
	public String toString() {
		return "OrderDataSellerInfo [seller_id=" + seller_id + ", seller_name="
				+ seller_name + ", logo_thumb_h108=" + logo_thumb_h108
				+ ", latitude=" + latitude + ", longitude=" + longitude
				+ ", seller_telphone=" + seller_telphone + ", seller_address="
				+ seller_address + "]";
	}
	
}
