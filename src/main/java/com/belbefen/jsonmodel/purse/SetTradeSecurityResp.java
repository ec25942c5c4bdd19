/*
 * Guarantee strategy change result holding one status; toString prints it under the
 * SetTradePasswordResp label.
 */
package com.belbefen.jsonmodel.purse;

public class SetTradeSecurityResp {
	
	public int Retcode;
	
	@Override
	public String toString() {
		return "SetTradePasswordResp [returnCode=" + Retcode + "]";
	}
}
