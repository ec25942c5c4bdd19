/*
 * Holds the bill count as text together with the array of bill entries.
 */
package com.belbefen.jsonmodel.bill;

import java.util.Arrays;

public class BleElectBillResp {
	public String TotalCount;
	public BleElectBillDetail[] BillList;

	@Override
	public String toString() {
		// Arrays.toString prints null for a missing list and [] for an empty one.
		return "BleElectBillResp [TotalCount=" + TotalCount + ", BillList="
				+ Arrays.toString(BillList) + "]";
	}
	
	
}
