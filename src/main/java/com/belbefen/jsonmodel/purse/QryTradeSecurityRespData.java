/*
 * Middle layer for the guarantee strategy result; it defines no toString.
 */
package com.belbefen.jsonmodel.purse;

public class QryTradeSecurityRespData {
	
	public QryTradeSecurityResp QryTradeSecurityResp;

}
