/*
 * Result of a payment-list query: return code, merchant number, name, logo and position, plus the
 * list of payment options.
 */
package com.belbefen.xip.pay.domain.resp;

import java.io.Serializable;
import java.util.List;

public class QryPaymentListResp implements Serializable {

	private static final long serialVersionUID = 1L;
	public int returnCode;
	/**
	 * 商户编号
	 */
    public String SellerNO;
	/**
	 * 商户名称
	 */
    public String SellerName;
	/**
	 * 商户Logo URL
	 */
    public String SellerLogo;
	/**
	 * 位置信息
	 */
    public String Position;
    /**
     * Each entry is one QryPaymentListRespData. toString prints the list through the entries' own
     * toString, or null when the list is unset.
     */
    public List<QryPaymentListRespData> PaymentList;
    
	@Override
	public String toString() {
		return "QryPaymentListResp [" +
				"returnCode=" + returnCode +
				", SellerNO=" + SellerNO +
				", SellerName=" + SellerName +
				", SellerLogo=" + SellerLogo +
				", Position=" + Position +
				", PaymentList=" + PaymentList +
				"]";
	}

	
	
}
