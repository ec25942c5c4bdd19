/*
 * Serializable response that holds only the return code SetTradeSecurityHandler sets in getResult.
 */
package com.belbefen.xip.purse.domain.resp;

import java.io.Serializable;

public class SetTradeSecurityResp implements Serializable{

	private static final long serialVersionUID = 1L;

	public int returnCode;

	@Override
	public String toString() {
		return "SetTradeSecurityResp [returnCode=" + returnCode + "]";
	}

	
	
}
