/*
 * One time slot with begin and end strings and the rooms listed for it; toString nests each room's
 * own toString through Arrays.toString.
 */
package com.belbefen.jsonmodel.reverse;

import java.util.Arrays;

public class SellerReverseInfoTimeList {
	public String beginetime;
	public String endtime;
	public SellerReverseInfoRoomList[] roomlist;

	@Override
	public String toString() {
		return "SellerReverseInfoTimeList [beginetime=" + beginetime
				+ ", endtime=" + endtime + ", roomlist="
				+ Arrays.toString(roomlist) + "]";
	}
}
