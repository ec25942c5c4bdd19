/*
 * Holds the array of city entries; a null array prints as null.
 */
package com.belbefen.jsonmodel.city;

import java.util.Arrays;

public class CityData {
	public CityDetail[] city_list;

	@Override
	public String toString() {
		return "CityData [city_list=" + Arrays.toString(city_list) + "]";
	}
}
