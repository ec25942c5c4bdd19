/*
 * Serializable response that holds only the return code SetTradePasswordHandler sets in getResult.
 */
package com.belbefen.xip.purse.domain.resp;

import java.io.Serializable;

public class SetTradePasswordResp implements Serializable {

	private static final long serialVersionUID = 1L;

	public int returnCode;

	@Override
	public String toString() {
		return "SetTradePasswordResp [returnCode=" + returnCode + "]";
	}
	
	
}
