/*
 * Serializable payment confirmation result holding a return code, a third-party-pay flag and a pay
 * URL, all printed by toString.
 */
package com.belbefen.paychannel.jsonmodel;

import java.io.Serializable;

public class BussiPayConfirmResp implements Serializable {
	private static final long serialVersionUID = 1L;
	public int returnCode;
	public String IsThirdPay;
	public String PayUrl;

	@Override
	public String toString() {
		return "BussiPayConfirmResp [returnCode=" + returnCode
				+ ", IsThirdPay=" + IsThirdPay + ", PayUrl=" + PayUrl + "]";
	}

}
