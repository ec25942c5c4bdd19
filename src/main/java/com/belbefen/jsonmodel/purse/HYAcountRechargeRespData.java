/*
 * Middle layer; it defines no toString, so it prints as class name and hash.
 */
package com.belbefen.jsonmodel.purse;

public class HYAcountRechargeRespData {
	
	public HYAcountRechargeResp HYAcountRechargeResp;

}
