/*
 * Leaf of the SellerReverseInfo nesting, an element of SellerReverseInfoTimeList.roomlist.
 */
package com.belbefen.jsonmodel.reverse;

public class SellerReverseInfoRoomList {
	public String roomname;

	@Override
	public String toString() {
		return "SellerReverseInfoRoomList [roomname=" + roomname + "]";
	}
}
