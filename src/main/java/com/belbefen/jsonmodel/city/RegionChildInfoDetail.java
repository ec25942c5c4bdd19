/*
 * Same three fields as RegionChildDetail, but used for the single region_info record rather than
 * as a list element.
 */
package com.belbefen.jsonmodel.city;

public class RegionChildInfoDetail {
	public int region_id;
	public String region_name;
	public int parent_id;
	@Override
	public String toString() {
		return "RegionChildInfoDetail [parent_id=" + parent_id + ", region_id="
				+ region_id + ", region_name=" + region_name + "]";
	}
	
}
