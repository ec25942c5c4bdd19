/*
 * Serializable value object for one payment channel. It holds seven string fields, which the
 * constructor sets together; each has a getter and setter, and toString lists all of them.
 */
package com.belbefen.paychannel.domain;

import java.io.Serializable;

public class BussPayChannelInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 支付渠道标识
	 */
	private String ChannelID ;
	
	/**
	 * 支付渠道账号
	 */
	private String Account ;
	
	/**
	 * 支付渠道交易是否通过接口直接交易
	 */
	private String IsConsume ;
	
	/**
	 * 支付渠道订单号
	 */
	private String OrderNumber ;
	
	/**
	 * 支付渠道类型
	 */
	private String TransType ;
	
	/**
	 * 支付渠道附加说明
	 */
	private String TagInfo ;
	
	/**
	 * 标识是否是安全交易渠道
	 */
	private String IsTradeSecurity ;
	
	/**
	 * Takes the values in field order. It is the only constructor, so every instance is built with
	 * all seven values supplied, though any of them may be null.
	 */
	public BussPayChannelInfo(String channelID, String account,
			String isConsume, String orderNumber, String transType,
			String tagInfo, String isTradeSecurity) {
		super();
		ChannelID = channelID;
		Account = account;
		IsConsume = isConsume;
		OrderNumber = orderNumber;
		TransType = transType;
		TagInfo = tagInfo;
		IsTradeSecurity = isTradeSecurity;
	}

	public String getChannelID() {
		return ChannelID;
	}

	public void setChannelID(String channelID) {
		ChannelID = channelID;
	}

	public String getAccount() {
		return Account;
	}

	public void setAccount(String account) {
		Account = account;
	}

	/**
	 * Returned as stored text; this class never turns IsConsume or IsTradeSecurity into a boolean.
	 */
	public String getIsConsume() {
		return IsConsume;
	}

	public void setIsConsume(String isConsume) {
		IsConsume = isConsume;
	}

	public String getOrderNumber() {
		return OrderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		OrderNumber = orderNumber;
	}

	public String getTransType() {
		return TransType;
	}

	public void setTransType(String transType) {
		TransType = transType;
	}

	public String getTagInfo() {
		return TagInfo;
	}

	public void setTagInfo(String tagInfo) {
		TagInfo = tagInfo;
	}

	public String getIsTradeSecurity() {
		return IsTradeSecurity;
	}

	public void setIsTradeSecurity(String isTradeSecurity) {
		IsTradeSecurity = isTradeSecurity;
	}

	/**
	 * Prints every field, Account and OrderNumber included, so the result carries those values
	 * wherever it is logged.
	 */
	@Override
	public String toString() {
		return "BussPayChannelInfo [ChannelID=" + ChannelID
				+ ", Account=" + Account + ", IsConsume=" + IsConsume
				+ ", OrderNumber=" + OrderNumber + ", TransType=" + TransType
				+ ", TagInfo=" + TagInfo + ", IsTradeSecurity="
				+ IsTradeSecurity + "]";
	}
}
