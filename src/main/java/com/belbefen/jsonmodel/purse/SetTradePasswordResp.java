/*
 * Trade password setting result; toString labels Retcode as returnCode.
 */
package com.belbefen.jsonmodel.purse;

public class SetTradePasswordResp {

	public int Retcode;

	@Override
	public String toString() {
		return "SetTradePasswordResp [returnCode=" + Retcode + "]";
	}
	
	
}
