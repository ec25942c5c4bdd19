/*
 * Middle layer under SellerReverseInfoModel, holding the per-day entries as a
 * SellerReverseInfoDateList array.
 */
package com.belbefen.jsonmodel.reverse;

import java.util.Arrays;

public class SellerReverseInfoData {
	public SellerReverseInfoDateList[] reservelist;

	@Override
	public String toString() {
		return "SellerReverseInfoData [reservelist="
				+ Arrays.toString(reservelist) + "]";
	}
}
