/*
 * Serializable response that carries a return code, an order number and a pay channel URL;
 * toString lists all three values.
 */
package com.belbefen.xip.purse.domain.resp;

import java.io.Serializable;

public class HYAcountRechargeResp implements Serializable{
	private static final long serialVersionUID = 1L;

	public int returnCode;
	
	public String OrderNo;
	
	public String PayChannelUrl;

	@Override
	public String toString() {
		return "HYAcountRechargeResp [returnCode=" + returnCode + ", OrderNo=" + OrderNo + ", PayChannelUrl="
				+ PayChannelUrl + "]";
	}
	
	
}
