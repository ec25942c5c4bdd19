/*
 * Has the same three string fields as HYAcountRechargeReqBodyData but is a separate type.
 */
package com.belbefen.xip.purse.domain.req;

public class JDAcountRechargeReqBodyData {

	public String RechargeMoney;
	
	public String OutPayChannel;
	
	public String OutAccount;
}
