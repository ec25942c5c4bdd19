/*
 * Result of a cashier payment submission, holding only the return code.
 */
package com.belbefen.xip.cashier.domain.resp;

import java.io.Serializable;

public class SubmitCashierPaymentResp implements Serializable {
	private static final long serialVersionUID = 1L;
	public int returnCode;
}
