/*
 * Carries only the numeric return code of a buy-and-consume call, and toString prints it.
 */
package com.belbefen.xip.pay.domain.resp;

import java.io.Serializable;

public class BuyAndConsumeResp implements Serializable {

	private static final long serialVersionUID = 1L;
	public int returnCode;

	@Override
	public String toString() {
		return "BuyAndConsumeResp [returnCode=" + returnCode + "]";
	}
	
}
