/*
 * Single-string holder used as SellerGetData.seller_background.
 */
package com.belbefen.jsonmodel.seller;

public class SellerGetBackground {
	public String value;

	@Override
	public String toString() {
		return "SellerGetBackground [value=" + value + "]";
	}
	
}
