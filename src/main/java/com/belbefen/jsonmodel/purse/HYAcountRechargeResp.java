/*
 * Account recharge result: a status code, an order number and a pay channel URL, all printed by
 * toString.
 */
package com.belbefen.jsonmodel.purse;

public class HYAcountRechargeResp {
	
	
	public int returnCode;
	public String OrderNo;
	public String PayChannelUrl;
	@Override
	public String toString() {
		return "HYAcountRechargeResp [returnCode=" + returnCode + ", OrderNo="
				+ OrderNo + ", PayChannelUrl=" + PayChannelUrl + "]";
	}

	
}
