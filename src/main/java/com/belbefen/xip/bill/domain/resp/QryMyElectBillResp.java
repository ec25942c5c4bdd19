/*
 * Parse result of the bill query: a return code set by the handler's getResult, plus the parsed
 * bill records.
 */
package com.belbefen.xip.bill.domain.resp;

import java.io.Serializable;
import java.util.List;

public class QryMyElectBillResp implements Serializable {
	private static final long serialVersionUID = 1L;
	public int returnCode;
	public List<QryMyElectBillRespData> datas;
}
