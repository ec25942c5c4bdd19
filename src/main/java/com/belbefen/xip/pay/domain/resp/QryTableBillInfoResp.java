/*
 * Holds a table bill lookup result: return code, merchant name, logo, position, bill number,
 * amount and transaction time. It has no toString, so printing shows only the default identity.
 */
package com.belbefen.xip.pay.domain.resp;

import java.io.Serializable;

public class QryTableBillInfoResp implements Serializable {

	private static final long serialVersionUID = 1L;
	public int returnCode;
	/**
	 * 商户名称
	 */
	public String SellerName;
	/**
	 * 商户Logo
	 */
	public String SellerLogo;
	/**
	 * 位置信息
	 */
	public String Postion;
	/**
	 * 账单号
	 */
	public String OrderID;
	/**
	 * 金额
	 */
	public String Amount;
	/**
	 * 交易时间
	 */
	public String TransTime;

}
