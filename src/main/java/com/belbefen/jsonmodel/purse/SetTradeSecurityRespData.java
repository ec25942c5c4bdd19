/*
 * Middle layer for the guarantee strategy change result; it defines no toString.
 */
package com.belbefen.jsonmodel.purse;

public class SetTradeSecurityRespData {
	
	public SetTradeSecurityResp SetTradeSecurityResp;

}
