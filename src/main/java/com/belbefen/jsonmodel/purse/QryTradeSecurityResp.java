/*
 * Guarantee strategy result: a status, a security amount kept as text, and an array of type
 * strings printed by Arrays.toString.
 */
package com.belbefen.jsonmodel.purse;

import java.util.Arrays;

public class QryTradeSecurityResp {
	
	public int Retcode;
	public String SecurityAmount;
	public String[] Type;
	
	@Override
	public String toString() {
		return "QryTradeSecurityResp [returnCode=" + Retcode
				+ ", SecurityAmount=" + SecurityAmount + ", Type=" + Arrays.toString(Type) + "]";
	}
	
}
