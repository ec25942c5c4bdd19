/*
 * Carries a payment-confirmation result: a numeric return code and two strings, a third-party flag
 * and a pay URL. Its toString prints all three.
 */
package com.belbefen.xip.pay.domain.resp;

import java.io.Serializable;

/**
 * 付款确认响应实体
 */
public class BussiPayConfirmResp implements Serializable {

	private static final long serialVersionUID = 1L;
	public int returnCode;
	public String IsThirdPay;
	public String PayUrl;

	@Override
	public String toString() {
		return "BussiPayConfirmResp ["
				+ "returnCode=" + returnCode
				+ ", IsThirdPay=" + IsThirdPay
				+ ", PayUrl=" + PayUrl
				+ "]";
	}

	
}
