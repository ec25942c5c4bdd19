/*
 * Full seller profile inside OnlineSellerData: identity and contact strings, several logo and
 * thumbnail paths, four int ratings, consume, String coordinates, region fields and social
 * counters. Every value is a public field, and toString lists all of them in declaration order.
 */
package com.belbefen.jsonmodel.seller;

public class OnlineSellerDetail {
	public int seller_id;
	public int parent_id;
	public String seller_name;
	public String seller_address;
	public String seller_telphone;
	public String seller_logo;
	public String business_license;
	public String seller_desc;
	public String seller_contact;
	public String logo_thumb_h108;
	public String go_quality;
	public String logo_thumb_160x160;
	public String logo_thumb_50x50;
	/**
	 * The grade, taste, environment and service ratings are separate ints; nothing here derives
	 * one from the others.
	 */
	public int seller_grade;
	public int seller_taste;
	public int seller_environment;
	public int seller_service;
	public int consume;
	/**
	 * Coordinates are Strings, as in the other seller models, so they need parsing before any
	 * distance math.
	 */
	public String longitude;
	public String latitude;
	public String province;
	public String city;
	public String district;
	public String businfo;
	public String citycode;
	/**
	 * The four counters are plain ints with no bounds or consistency checks in this class.
	 */
	public int follow_num;
	public int comment_num;
	public int share_num;
	public int like_num;
	/**
	 * toString prints this field under the label store_thumb rather than its full name, so
	 * searches of logged output should use that label.
	 */
	public String store_thumb_180x120;
	public String discount_info;
	
	@Override
	public String toString() {
		return "OnlineSellerDetail [seller_id=" + seller_id + ", parent_id="
				+ parent_id + ", seller_name=" + seller_name
				+ ", seller_address=" + seller_address + ", seller_telphone="
				+ seller_telphone + ", seller_logo=" + seller_logo
				+ ", business_license=" + business_license + ", seller_desc="
				+ seller_desc + ", seller_contact=" + seller_contact
				+ ", logo_thumb_h108=" + logo_thumb_h108 + ", go_quality="
				+ go_quality + ", logo_thumb_160x160=" + logo_thumb_160x160
				+ ", logo_thumb_50x50=" + logo_thumb_50x50 + ", seller_grade="
				+ seller_grade + ", seller_taste=" + seller_taste
				+ ", seller_environment=" + seller_environment
				+ ", seller_service=" + seller_service + ", consume="
				+ consume + ", longitude=" + longitude + ", latitude="
				+ latitude + ", province=" + province + ", city=" + city
				+ ", district=" + district + ", businfo=" + businfo
				+ ", citycode=" + citycode + ", follow_num=" + follow_num
				+ ", comment_num=" + comment_num + ", share_num=" + share_num
				+ ", like_num=" + like_num + ", store_thumb="
				+ store_thumb_180x120 + ", discount_info=" + discount_info + "]";
	}
	
}
