/*
 * Seller profile carried in SellerGetData, with a converter to the domain SellerInfo type.
 */
package com.belbefen.jsonmodel.seller;

import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

public class SellerGetDetail {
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
	public String logo_quality;
	
	/**
	 * Builds a new SellerInfo on each call. The int ids become decimal strings by concatenation,
	 * so seller_id 42 gives "42" and an unset id gives "0". The String fields pass through
	 * unchanged, null included, and the last argument is always false.
	 */
	public SellerInfo getSellerInfo(){
		return new SellerInfo(""+seller_id, ""+parent_id, seller_name, seller_address, seller_telphone, seller_logo, business_license, 
				seller_desc, seller_contact, logo_thumb_h108, logo_quality, false);
	}

	@Override
	public String toString() {
		return "SellerGetDetail [seller_id=" + seller_id + ", parent_id="
				+ parent_id + ", seller_name=" + seller_name
				+ ", seller_address=" + seller_address + ", seller_telphone="
				+ seller_telphone + ", seller_logo=" + seller_logo
				+ ", business_license=" + business_license + ", seller_desc="
				+ seller_desc + ", seller_contact=" + seller_contact
				+ ", logo_thumb_h108=" + logo_thumb_h108 + ", logo_quality="
				+ logo_quality + "]";
	}
}
