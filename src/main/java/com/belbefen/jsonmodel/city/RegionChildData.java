/*
 * Pairs one region record with an array of child region records; toString prints the children
 * before region_info.
 */
package com.belbefen.jsonmodel.city;

import java.util.Arrays;

public class RegionChildData {
	public RegionChildInfoDetail region_info;
	public RegionChildDetail[] child_list;
	@Override
	public String toString() {
		return "RegionChildData [child_list=" + Arrays.toString(child_list)
				+ ", region_info=" + region_info + "]";
	}
	
}
