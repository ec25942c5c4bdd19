/*
 * Serializable response with a return code, a security amount kept as text and a list of type
 * strings; toString prints all three.
 */
package com.belbefen.xip.purse.domain.resp;

import java.io.Serializable;
import java.util.List;

public class QryTradeSecurityResp implements Serializable{

	private static final long serialVersionUID = 1L;

	public int returnCode;
	
	public String SecurityAmount;
	
	public List<String> Type;

	@Override
	public String toString() {
		return "QryTradeSecurityResp [returnCode=" + returnCode + ", SecurityAmount=" + SecurityAmount + ", Type="
				+ Type + "]";
	}
	
	
}
