/*
 * Result of the bill query, holding the return code, the reported total and the parsed bill
 * entries.
 */
package com.belbefen.xip.electbill.domain.resp;

import java.io.Serializable;
import java.util.List;

public class QryBleElectBillResp implements Serializable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Filled in by the handler's getResult, not parsed from the reply.
	 */
	public int returnCode;
	
	/**
	 * 账单总数
	 */
	public String TotalCount;
	
	public List<QryBleElectBillRespData> BillList;

	@Override
	public String toString() {
		return "QryBleElectBillResp [returnCode=" + returnCode + ", TotalCount="
				+ TotalCount + ", BillList=" + BillList + "]";
	}
	
	
}
