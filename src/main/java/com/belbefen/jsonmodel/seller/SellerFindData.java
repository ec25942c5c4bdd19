/*
 * Payload of SellerFindModel, pairing a seller count with a SellerFindDetail array; the count is
 * not checked against the array length.
 */
package com.belbefen.jsonmodel.seller;

import java.util.Arrays;

public class SellerFindData {
	public int seller_count;
	public SellerFindDetail[] seller_list;

	@Override
	public String toString() {
		return "SellerFindData [seller_count=" + seller_count
				+ ", seller_list=" + Arrays.toString(seller_list) + "]";
	}
}
