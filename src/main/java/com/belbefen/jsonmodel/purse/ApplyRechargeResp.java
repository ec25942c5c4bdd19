/*
 * Recharge application result: a status, an order ID, a transaction type and a list of channel
 * entries.
 */
package com.belbefen.jsonmodel.purse;

public class ApplyRechargeResp {

	
	public int returnCode;
	public String OrderID;
	public String TransType;
	public ApplyRechargeRespDetail[] ChannelList;
	@Override
	public String toString() {
		// Arrays.toString prints a null ChannelList as null and prints each entry through its own
		// toString.
		return "ApplyRechargeResp [returnCode=" + returnCode + ", OrderID="
				+ OrderID + ", TransType=" + TransType + ", ChannelList="
				+ java.util.Arrays.toString(ChannelList) + "]";
	}
	
}
