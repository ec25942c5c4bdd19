/*
 * Holds only the numeric return code of a payment submission.
 */
package com.belbefen.xip.pay.domain.resp;

import java.io.Serializable;

public class SubmitPaymentResp implements Serializable {

	private static final long serialVersionUID = 1L;
	public int returnCode;
}
