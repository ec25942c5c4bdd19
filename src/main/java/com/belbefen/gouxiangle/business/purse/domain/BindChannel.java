/*
 * Holds one payment channel, built from any of three server response detail types through the
 * overloaded getBindChannel factories. Each factory copies the channel id, name, code, template
 * URL and account as they are. It also turns the bind flag string into an int with
 * Integer.parseInt, so a null or non-numeric flag throws NumberFormatException and no object is
 * produced. The remaining members are plain getters, setters and a toString that prints every
 * field.
 */
package com.belbefen.gouxiangle.business.purse.domain;

import com.belbefen.jsonmodel.prepaidcard.QryChannelRespDetail;
import com.belbefen.jsonmodel.purse.QryChargeChannelRespDetail;
import com.belbefen.jsonmodel.purse.QryMyBindAcountRespDetail;

import unnamed.BaseBean;

public class BindChannel extends BaseBean {

	private static final long serialVersionUID = 1L;
	
	private String bindId;
	private String bindName;
	private String bindCode;
	private String account;
	private int onBind;//绑定状态
	private String templateUrl;

	public BindChannel() {
		super();
	}

	public BindChannel(String bindId, String bindName, String bindCode,
			int onBind, String templateUrl, String account) {
		super();
		this.bindId = bindId;
		this.bindName = bindName;
		this.bindCode = bindCode;
		this.onBind = onBind;
		this.templateUrl = templateUrl;
		this.account = account;
	}
	
	/**
	 * For this response type the id comes from ChannelIDNode, while the charge-channel overload
	 * reads ChannelID; a flag of "1" is stored as 1.
	 */
	public static BindChannel getBindChannel(QryChannelRespDetail channel) {
		return new BindChannel(channel.ChannelIDNode, channel.ChannelName,
				channel.ChannelCode, Integer.parseInt(channel.UesrBind),
				channel.TemplateURL, channel.Account);
	}

	/**
	 * This response type supplies no channel code, so bindCode is set to the empty string rather
	 * than left null.
	 */
	public static BindChannel getBindChannel(QryChargeChannelRespDetail channel) {
		return new BindChannel(channel.ChannelID, channel.ChannelName, "",
				Integer.parseInt(channel.UesrBind), channel.TemplateURL,
				channel.Account);
	}

	/**
	 * Same field mapping as the channel query overload, reading ChannelIDNode and ChannelCode.
	 */
	public static BindChannel getBindChannel(QryMyBindAcountRespDetail channel) {
		return new BindChannel(channel.ChannelIDNode, channel.ChannelName,
				channel.ChannelCode, Integer.parseInt(channel.UesrBind),
				channel.TemplateURL, channel.Account);
	}
	
	
	public String getAccount() {
		return account;
	}

	public String getBindCode() {
		return bindCode;
	}

	public String getBindId() {
		return bindId;
	}

	public String getBindName() {
		return bindName;
	}

	public int getOnBind() {
		return onBind;
	}

	public String getTemplateUrl() {
		return templateUrl;
	}
	
	public void setAccount(String account) {
		this.account = account;
	}
	

	public void setBindCode(String bindCode) {
		this.bindCode = bindCode;
	}

	public void setBindId(String bindId) {
		this.bindId = bindId;
	}

	public void setBindName(String bindName) {
		this.bindName = bindName;
	}

	public void setOnBind(int onBind) {
		this.onBind = onBind;
	}


	public void setTemplateUrl(String templateUrl) {
		this.templateUrl = templateUrl;
	}

	@Override
	public String toString() {
		return "BindChannel [bindId=" + bindId + ", bindName=" + bindName
				+ ", bindCode=" + bindCode + ", onBind=" + onBind
				+ ", templateUrl=" + templateUrl + ", account=" + account + "]";
	}


	
	
}
