/*
 * Wraps the bill query result, one BleElectBillResp, as the data of BleElectBillModel.
 */
package com.belbefen.jsonmodel.bill;

public class BleElectBillData {
	public BleElectBillResp QryBleElectBillResp;

	@Override
	public String toString() {
		return "BleElectBillData [QryBleElectBillResp=" + QryBleElectBillResp
				+ "]";
	}
}
