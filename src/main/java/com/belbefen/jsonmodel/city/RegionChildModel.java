/*
 * Response model whose data holds a region record and its child list.
 */
package com.belbefen.jsonmodel.city;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class RegionChildModel extends RespJsonModel{
	public RegionChildData data;

	@Override
	public String toString() {
		return "RegionChildModel [data=" + data + "]";
	}
	
}
