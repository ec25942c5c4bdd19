/*
 * Describes one payment entry: the amounts, names, rebate details, type and logo URL are strings,
 * and two flags are ints.
 */
package com.belbefen.jsonmodel.membercard;

public class MemberRechargePaymentList {
	
	/**
	 * Amounts are held as text, so the caller must parse them before any arithmetic and must
	 * handle null or non-numeric text.
	 */
	public String ConsumeAmount;
	
	public String RebateAmount;
	
	public String PaymentName;
	
	public String RebateDescribe;
	
	public String RebateSrc;
	
	public String RebateSrcNumber;
	
	public String AccountAmount;
	
	/**
	 * An int flag that reads as 0 when unset, as IsTradeSecurity does.
	 */
	public int IsAvailable;
	
	public String PaymentType;
	
	public String ChannelLogoURL;
	
	public int IsTradeSecurity;

	@Override
	public String toString() {
		return "MemberRechargePaymentList [ConsumeAmount=" + ConsumeAmount
				+ ", RebateAmount=" + RebateAmount + ", PaymentName="
				+ PaymentName + ", RebateDescribe=" + RebateDescribe
				+ ", RebateSrc=" + RebateSrc + ", RebateSrcNumber="
				+ RebateSrcNumber + ", AccountAmount=" + AccountAmount
				+ ", IsAvailable=" + IsAvailable + ", PaymentType="
				+ PaymentType + ", ChannelLogoURL=" + ChannelLogoURL
				+ ", IsTradeSecurity=" + IsTradeSecurity + "]";
	}
	
	
}
