/*
 * Flat record of one entry in MyReverseData.reserveInfos, holding seller, contact, schedule and
 * location values as public fields, with a toString that lists all sixteen in declaration order.
 */
package com.belbefen.jsonmodel.reverse;

public class MyReverseList {
	public int order_id;
	public String seller_name;
	public String seller_address;
	public String seller_telphone;
	public String name;
	public int sex;
	public String mobile;
	public String comment;
	public String arriveday;
	public String day;
	public int week;
	/**
	 * Unlike SellerReverseInfoDateList, the time list here is one String, not an array of slot
	 * objects.
	 */
	public String timelist;
	public int status;
	public String roomname;
	/**
	 * Coordinates are kept as Strings, so any numeric use needs parsing.
	 */
	public String latitude;
	public String longitude;
	@Override
	public String toString() {
		return "MyReverseList [order_id=" + order_id + ", seller_name="
				+ seller_name + ", seller_address=" + seller_address
				+ ", seller_telphone=" + seller_telphone + ", name=" + name
				+ ", sex=" + sex + ", mobile=" + mobile + ", comment="
				+ comment + ", arriveday=" + arriveday + ", day=" + day
				+ ", week=" + week + ", timelist=" + timelist + ", status="
				+ status + ", roomname=" + roomname + ", latitude=" + latitude
				+ ", longitude=" + longitude + "]";
	}
	
}
