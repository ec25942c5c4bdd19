/*
 * Holds one child region as an integer region_id, a region_name and an integer parent_id, the same
 * fields as RegionChildInfoDetail.
 */
package com.belbefen.jsonmodel.city;

public class RegionChildDetail {
	public int region_id;
	public String region_name;
	public int parent_id;
	@Override
	public String toString() {
		return "RegionChildDetail [parent_id=" + parent_id + ", region_id="
				+ region_id + ", region_name=" + region_name + "]";
	}
	
}
