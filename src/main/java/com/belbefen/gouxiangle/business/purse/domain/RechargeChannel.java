/*
 * Holds one recharge channel from an apply-recharge response, built by getRechargeChannel, which
 * copies five text fields unchanged. Unlike BindChannel and PrepaidInfo, the bind flag stays a
 * string here, so building the object parses nothing and cannot throw NumberFormatException.
 * Callers that need a number must convert the flag themselves.
 */
package com.belbefen.gouxiangle.business.purse.domain;

import com.belbefen.jsonmodel.purse.ApplyRechargeRespDetail;

import unnamed.BaseBean;

public class RechargeChannel extends BaseBean {

	private static final long serialVersionUID = 1L;
	
	private String channelID;  //充值通道编号	
	private String ChannelName; //充值通道名称	
	private String uesrBind;  //用户是否绑定该账户
	private String templateUrl;
	private String account;
	

	public RechargeChannel() {
		super();
	}

	public RechargeChannel(String channelID, String channelName,
			String uesrBind, String templateUrl, String account) {
		super();
		this.channelID = channelID;
		this.ChannelName = channelName;
		this.uesrBind = uesrBind;
		this.templateUrl = templateUrl;
		this.account = account;
	}

	/**
	 * Each response field maps to the field of the same meaning, with TemplateURL stored as
	 * templateUrl and UesrBind kept as raw text.
	 */
	public static RechargeChannel getRechargeChannel(ApplyRechargeRespDetail rechargeChannelResponDetail){
		return new RechargeChannel(rechargeChannelResponDetail.ChannelID, rechargeChannelResponDetail.ChannelName, rechargeChannelResponDetail.UesrBind, rechargeChannelResponDetail.TemplateURL, rechargeChannelResponDetail.Account);
	}

	public String getAccount() {
		return account;
	}



	public String getChannelID() {
		return channelID;
	}


	public String getChannelName() {
		return ChannelName;
	}


	public String getTemplateUrl() {
		return templateUrl;
	}


	public String getUesrBind() {
		return uesrBind;
	}



	public void setAccount(String account) {
		this.account = account;
	}


	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}


	public void setChannelName(String channelName) {
		this.ChannelName = channelName;
	}


	public void setTemplateUrl(String templateUrl) {
		this.templateUrl = templateUrl;
	}



	public void setUesrBind(String uesrBind) {
		this.uesrBind = uesrBind;
	}

	@Override
	public String toString() {
		return "RechargeChannel [channelID=" + channelID + ", ChannelName="
				+ ChannelName + ", uesrBind=" + uesrBind + ", templateUrl="
				+ templateUrl + ", account=" + account + "]";
	}
	
	
	
}
