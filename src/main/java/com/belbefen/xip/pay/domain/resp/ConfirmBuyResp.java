/*
 * Holds a confirm-buy result: return code, pay URL and one bill record. BillList holds a single
 * ConfirmBuyRespData, not a collection.
 */
package com.belbefen.xip.pay.domain.resp;

import java.io.Serializable;

public class ConfirmBuyResp implements Serializable {

	private static final long serialVersionUID = 1L;
	public int returnCode;
	public String PayUrl;
	public ConfirmBuyRespData BillList;
	
	@Override
	public String toString() {
		return "ConfirmBuyResp [returnCode=" + returnCode + 
				", PayUrl=" + PayUrl +
				", BillList=" + BillList +
				"]";
	}

	
}
