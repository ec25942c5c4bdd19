/*
 * Pairs an OrderID with an array of payment entries; Arrays.toString prints a missing array as
 * null.
 */
package com.belbefen.jsonmodel.membercard;

import java.util.Arrays;

public class MemberRechargeData {
	
	public String OrderID;
	
	public MemberRechargePaymentList[] PaymentList;

	@Override
	public String toString() {
		return "MemberRechargeData [OrderID=" + OrderID + ", PaymentList="
				+ Arrays.toString(PaymentList) + "]";
	}
}
