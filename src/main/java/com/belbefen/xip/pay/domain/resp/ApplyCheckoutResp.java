/*
 * Holds the parsed result of a checkout application. It has a numeric return code plus the
 * merchant name, logo, order number and position text. All fields are public so a parser can fill
 * them one by one.
 */
package com.belbefen.xip.pay.domain.resp;

import java.io.Serializable;

/**
 * 交易申请响应实体
 */
public class ApplyCheckoutResp implements Serializable {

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
	 * 订单号
	 */
	public String OrderNo;
	/**
	 * 位置信息
	 */
	public String Position;

	@Override
	public String toString() {
		return "ApplyCheckoutResp ["
				+ "returnCode=" + returnCode
				+ ", SellerName=" + SellerName
				+ ", SellerLogo=" + SellerLogo
				+ ", OrderNo=" + OrderNo
				+ ", Position=" + Position
				+ "]";
	}
}
