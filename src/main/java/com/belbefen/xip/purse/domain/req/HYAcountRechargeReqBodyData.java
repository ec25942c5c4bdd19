/*
 * Payload of three string fields; the recharge amount stays text.
 */
package com.belbefen.xip.purse.domain.req;

public class HYAcountRechargeReqBodyData {
	
	public String RechargeMoney;
	
	public String OutPayChannel;
	
	public String OutAccount;
	

}
