/*
 * Serializable result of a consumption call, holding a numeric return code and the merchant order
 * number.
 */
package com.belbefen.xip.certificate.domain.resp;

import java.io.Serializable;

public class ConsumeProductResp implements Serializable{

	/**
	 * 凭证消费
	 */
	private static final long serialVersionUID = 1L;
	
	public int returnCode;
	public String OrderNo;     //商户定单编号
	
	@Override
	public String toString() {
		// Renders both fields, e.g. "ConsumeProductResp [returnCode=0, OrderNo=null]" before any
		// field is set.
		return "ConsumeProductResp [returnCode=" + returnCode + ", OrderNo="
				+ OrderNo + "]";
	}

}
