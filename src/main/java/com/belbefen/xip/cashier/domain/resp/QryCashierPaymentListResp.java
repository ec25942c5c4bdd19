/*
 * Result of the cashier payment list query: the return code and the payment entries built by
 * QryCashierPaymentListHandler.
 */
package com.belbefen.xip.cashier.domain.resp;

import com.belbefen.xip.pay.domain.resp.QryPaymentListRespData;

import java.io.Serializable;
import java.util.List;

public class QryCashierPaymentListResp implements Serializable {
	private static final long serialVersionUID = 1L;
	public int returnCode;
	public List<QryPaymentListRespData> paymentList;

	/**
	 * Entries print through the list's own toString.
	 */
	@Override
	public String toString() {
		return "QryCashierPaymentListResp [returnCode=" + returnCode
				+ ", paymentList=" + paymentList + "]";
	}

}
