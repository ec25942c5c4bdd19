/*
 * One day in the reserve listing: a day string, an int week and its SellerReverseInfoTimeList
 * slots, which toString prints through each slot's own toString.
 */
package com.belbefen.jsonmodel.reverse;

import java.util.Arrays;

public class SellerReverseInfoDateList {
	public String day;
	public int week;
	public SellerReverseInfoTimeList[] timelist;

	@Override
	public String toString() {
		return "SellerReverseInfoDateList [day=" + day + ", week=" + week
				+ ", timelist=" + Arrays.toString(timelist) + "]";
	}
}
