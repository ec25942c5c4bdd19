/*
 * One seller in a nearby search result, stored as public fields and listed in full by toString.
 */
package com.belbefen.jsonmodel.seller;

public class NearbyFindDetail {
	public int seller_id;
	public int consume;
	public String seller_name;
	public String seller_address;
	public int seller_grade;
	public String store_thumb_180x120;
	public String seller_taginfo;
	/**
	 * Coordinates and distance are Strings, so callers must parse them before doing arithmetic.
	 */
	public String longitude;
	public String latitude;
	
	/**
	 * The distance and the four is_ flags below are what this class adds over SellerFindDetail,
	 * whose nine fields match the ones above one for one, so a change to either class may need the
	 * same change in the other.
	 */
	public String distance;
	public int is_wifi;
	public int is_discount;
	public int is_member_card;
	public int is_tuan;
	
	@Override
	public String toString() {
		return "NearbyFindDetail [seller_id=" + seller_id + ", consume="
				+ consume + ", seller_name=" + seller_name
				+ ", seller_address=" + seller_address + ", seller_grade="
				+ seller_grade + ", store_thumb_180x120="
				+ store_thumb_180x120 + ", seller_taginfo=" + seller_taginfo
				+ ", longitude=" + longitude + ", latitude=" + latitude
				+ ", distance=" + distance + ", is_wifi=" + is_wifi
				+ ", is_discount=" + is_discount + ", is_member_card="
				+ is_member_card + ", is_tuan=" + is_tuan + "]";
	}
	
}
