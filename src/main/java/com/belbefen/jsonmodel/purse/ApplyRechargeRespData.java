/*
 * Middle layer that links the recharge model's data field to its result object.
 */
package com.belbefen.jsonmodel.purse;

public class ApplyRechargeRespData {
	
	public ApplyRechargeResp ApplyRechargeResp;

	@Override
	public String toString() {
		return "ApplyRechargeRespData [ApplyRechargeResp=" + ApplyRechargeResp
				+ "]";
	}
	
	

}
