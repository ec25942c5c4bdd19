/*
 * Holds one seller summary, an integer seller_id, a seller_name and three logo strings, all
 * printed on one line.
 */
package com.belbefen.jsonmodel.collect;

public class CollectGetDataDetail {
	public String logo_thumb_h108;
	public int seller_id;
	public String seller_logo;
	public String seller_name;
	public String logo_quality;
	@Override
	public String toString() {
		return "CollectGetDataDetail [logo_thumb_h108=" + logo_thumb_h108
				+ ", seller_id=" + seller_id + ", seller_logo=" + seller_logo
				+ ", seller_name=" + seller_name + ", logo_quality="
				+ logo_quality + "]";
	}
	
}
