/*
 * Single-field holder for a room name, printed by toString.
 */
package com.belbefen.jsonmodel.reverse;

public class MyReverseRoomList {
	public String roomname;

	@Override
	public String toString() {
		return "MyReverseRoomList [roomname=" + roomname + "]";
	}
}
