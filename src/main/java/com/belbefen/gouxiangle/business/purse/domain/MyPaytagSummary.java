/*
 * Carries the same eight channel details as MyChannelInfo, but keeps every value as an unparsed
 * string, bind type included. The fields are public and also reachable through getters and
 * setters, so both paths read and write the same state. The only constructor takes all eight
 * values, so there is no empty instance to fill in later, and toString prints each field.
 */
package com.belbefen.gouxiangle.business.purse.domain;

import unnamed.BaseBean;

public class MyPaytagSummary extends BaseBean {

	private static final long serialVersionUID = 1L;
	/**
	 * Public, so callers may skip the accessors; the constructor assigns it without this. because
	 * its parameter is named uID.
	 */
	public String UID;
	public String channelID;
	public String channelName;
	public String channelLogo;
	public String  accountNo;
	public String amount;
	/**
	 * Kept as text with no default, unlike MyChannelInfo, whose int bind type falls back to 10
	 * when missing.
	 */
	public String bindType;
	public String isTradeSecurity;
	public MyPaytagSummary(String uID, String channelID, String channelName,
			String channelLogo, String accountNo, String amount,
			String bindType, String isTradeSecurity) {
		super();
		UID = uID;
		this.channelID = channelID;
		this.channelName = channelName;
		this.channelLogo = channelLogo;
		this.accountNo = accountNo;
		this.amount = amount;
		this.bindType = bindType;
		this.isTradeSecurity = isTradeSecurity;
	}
	public String getAccountNo() {
		return accountNo;
	}
	public String getAmount() {
		return amount;
	}
	public String getBindType() {
		return bindType;
	}
	public String getChannelID() {
		return channelID;
	}
	public String getChannelLogo() {
		return channelLogo;
	}
	public String getChannelName() {
		return channelName;
	}
	public String getIsTradeSecurity() {
		return isTradeSecurity;
	}
	public String getUID() {
		return UID;
	}
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setBindType(String bindType) {
		this.bindType = bindType;
	}
	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}
	public void setChannelLogo(String channelLogo) {
		this.channelLogo = channelLogo;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	public void setIsTradeSecurity(String isTradeSecurity) {
		this.isTradeSecurity = isTradeSecurity;
	}
	public void setUID(String uID) {
		UID = uID;
	}
	@Override
	public String toString() {
		return "MyPaytagSummary [UID=" + UID + ", channelID=" + channelID
				+ ", channelName=" + channelName + ", channelLogo="
				+ channelLogo + ", accountNo=" + accountNo + ", amount="
				+ amount + ", bindType=" + bindType + ", isTradeSecurity="
				+ isTradeSecurity + "]";
	}
	
	
	
	
	
}
