/*
 * Data holder for one collected entry's display fields: an image address, a shop id, the shop's
 * logo and name, and a rating string, each kept in a public field that the matching getter and
 * setter also read and write.
 */
package com.belbefen.gouxiangle.business.collect.domain;

import unnamed.BaseBean;

/**
 * 收藏
 */
public class CollectInfo extends BaseBean{
	private static final long serialVersionUID = 1L;
	public String logo_thumb_h108;	//	图片地址
	public int seller_id;	//	小铺Id
	public String seller_logo;	//	小铺logo图片
	public String seller_name;	//	小铺名称
	public String logo_quality;	//	用户评级
	/**
	 * Leaves every string field null and seller_id at 0, for callers that fill the fields
	 * afterwards.
	 */
	public CollectInfo() {
		
	}
	/**
	 * Arguments follow field order, with logo_quality last; each value is stored as given, without
	 * checks.
	 */
	public CollectInfo(String logo_thumb_h108, int seller_id,
			String seller_logo, String seller_name,String logo_quality) {
		this.logo_thumb_h108 = logo_thumb_h108;
		this.seller_id = seller_id;
		this.seller_logo = seller_logo;
		this.seller_name = seller_name;
		this.logo_quality = logo_quality;
	}
	public String getLogo_quality() {
		return logo_quality;
	}
	public String getLogo_thumb_h108() {
		return logo_thumb_h108;
	}
	public int getSeller_id() {
		return seller_id;
	}
	public String getSeller_logo() {
		return seller_logo;
	}
	public String getSeller_name() {
		return seller_name;
	}
	public void setLogo_quality(String logo_quality) {
		this.logo_quality = logo_quality;
	}
	public void setLogo_thumb_h108(String logo_thumb_h108) {
		this.logo_thumb_h108 = logo_thumb_h108;
	}
	public void setSeller_id(int seller_id) {
		this.seller_id = seller_id;
	}
	public void setSeller_logo(String seller_logo) {
		this.seller_logo = seller_logo;
	}
	public void setSeller_name(String seller_name) {
		this.seller_name = seller_name;
	}
	@Override
	public String toString() {
		// Lists all five fields by name, in declaration order, for logging.
		return "CollectInfo [logo_thumb_h108=" + logo_thumb_h108
				+ ", seller_id=" + seller_id + ", seller_logo=" + seller_logo
				+ ", seller_name=" + seller_name + ", logo_quality="
				+ logo_quality + "]";
	}
	
	
}
