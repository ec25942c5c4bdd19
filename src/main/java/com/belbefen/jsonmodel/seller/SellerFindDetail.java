/*
 * Short seller entry for search results: id, consume, name, address, grade, a 180x120 thumbnail
 * path, tag info and String coordinates.
 */
package com.belbefen.jsonmodel.seller;

public class SellerFindDetail {
	public int seller_id;
	public int consume;
	public String seller_name;
	public String seller_address;
	public int seller_grade;
	public String store_thumb_180x120;
	/**
	 * NearbyFindDetail repeats these nine fields and adds distance and feature flags.
	 */
	public String seller_taginfo;
	public String longitude;
	public String latitude;

	@Override
	public String toString() {
		return "SellerFindDetail [seller_id=" + seller_id + ", consume="
				+ consume + ", seller_name=" + seller_name
				+ ", seller_address=" + seller_address + ", seller_grade="
				+ seller_grade + ", store_thumb_180x120="
				+ store_thumb_180x120 + ", seller_taginfo=" + seller_taginfo
				+ ", longitude=" + longitude + ", latitude=" + latitude + "]";
	}
}
