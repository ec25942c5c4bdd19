/*
 * Payload of NearbyFindModel: a seller count next to the NearbyFindDetail array; nothing in this
 * code ties the count to the array length.
 */
package com.belbefen.jsonmodel.seller;

import java.util.Arrays;

public class NearbyFindData {
	public int seller_count;
	public NearbyFindDetail[] seller_list;

	@Override
	public String toString() {
		return "NearbyFindData [seller_count=" + seller_count
				+ ", seller_list=" + Arrays.toString(seller_list) + "]";
	}
	
}
