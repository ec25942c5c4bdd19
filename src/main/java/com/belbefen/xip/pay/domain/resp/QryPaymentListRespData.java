/*
 * One payment option in a payment-list query. It holds spend and rebate amounts, payer name and
 * type, rebate source details, the channel logo URL, the account balance, and availability and
 * trade-security flags. All of these are strings kept exactly as read.
 */
package com.belbefen.xip.pay.domain.resp;

import java.io.Serializable;

public class QryPaymentListRespData implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 消费金额
	 */
	public String ConsumeAmount;
	/**
	 * 返利金额
	 */
	public String RebateAmount;
	/**
	 * 支付方名称
	 */
	public String PaymentName;
	/**
	 * 优惠类型描述
	 */
	public String RebateDescribe;
	/**
	 * 优惠券来源
	 */
	public String RebateSrc;
	/**
	 * 优惠券来源号码
	 */
	public String RebateSrcNumber;
	/**
	 * 支付方类型
	 */
	public String PaymentType;
	/**
	 * 渠道Logo URL
	 */
	public String ChannelLogoURL;
	/**
	 * 账户余额
	 */
	public String AccountAmount;
	/**
	 * 是否可用
	 */
	public String IsAvailable;
    /**
     * Flag text stored as received. Nothing here interprets its values, so callers must compare
     * the string themselves.
     */
    public String IsTradeSecurity;

	@Override
	public String toString() {
		return "QryPaymentListRespData ["
				+ "ConsumeAmount=" + ConsumeAmount
				+ ", RebateAmount=" + RebateAmount
				+ ", PaymentName=" + PaymentName
				+ ", RebateDescribe=" + RebateDescribe
				+ ", RebateSrc=" + RebateSrc
				+ ", RebateSrcNumber=" + RebateSrcNumber
				+ ", PaymentType=" + PaymentType
				+ ", ChannelLogoURL=" + ChannelLogoURL
				+ ", AccountAmount=" + AccountAmount
				+ ", IsAvailable=" + IsAvailable
				+ ", IsTradeSecurity=" + IsTradeSecurity
				+ "]";
	}
	
	
	
}
