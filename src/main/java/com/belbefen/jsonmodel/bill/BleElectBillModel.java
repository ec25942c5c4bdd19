/*
 * Top of the bill response: data leads to BleElectBillData, then BleElectBillResp, then the
 * BillList entries.
 */
package com.belbefen.jsonmodel.bill;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class BleElectBillModel extends RespJsonModel{
	public BleElectBillData data;

	@Override
	public String toString() {
		// Only data is printed; the inherited ret, msg and timestamp are left out of this text.
		return "BleElectBillModel [data=" + data + "]";
	}
}
