/*
 * Holds one city as a pair of strings, city and code.
 */
package com.belbefen.jsonmodel.city;

public class CityDetail {
	public String city;
	public String code;

	@Override
	public String toString() {
		return "CityDetail [city=" + city + ", code=" + code + "]";
	}
}
