/*
 * Response model carrying CityData; toString shows data only, not the status fields.
 */
package com.belbefen.jsonmodel.city;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class CityModel extends RespJsonModel{
	public CityData data;

	@Override
	public String toString() {
		return "CityModel [data=" + data + "]";
	}
}
