/*
 * Holds one bindable channel, field for field like BindChannel. Three getBindChannel factories
 * build it from the same three channel response detail types, copying text fields and parsing the
 * bind flag to an int. A null or non-numeric bind flag therefore throws NumberFormatException from
 * Integer.parseInt, and no object is returned. The rest of the class is plain getters, setters and
 * toString.
 */
package com.belbefen.gouxiangle.business.purse.domain;

import com.belbefen.jsonmodel.prepaidcard.QryChannelRespDetail;
import com.belbefen.jsonmodel.purse.QryChargeChannelRespDetail;
import com.belbefen.jsonmodel.purse.QryMyBindAcountRespDetail;

import unnamed.BaseBean;

public class PrepaidInfo extends BaseBean {

	private static final long serialVersionUID = 1L;
	
	private String bindId;    // 通道编码     ChannelID Node
	private String bindName;  //        通道名称     ChannelName
	private String bindCode;      //    通道代码    ChannelCode
	private String account;       //    用户在该通道中的账户    Account
	/**
	 * Stored as the integer parsed from the response's string flag, so "0" becomes 0 and "1"
	 * becomes 1.
	 */
	private int    onBind;    // 用户是否绑定该通道的账户    UesrBind
	private String templateUrl;

	public PrepaidInfo() {
		super();
	}

	public PrepaidInfo(String bindId, String bindName, String bindCode,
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
	 * For this response type the id is read from ChannelIDNode rather than ChannelID.
	 */
	public static PrepaidInfo getBindChannel(QryChannelRespDetail channel) {
		return new PrepaidInfo(channel.ChannelIDNode, channel.ChannelName,
				channel.ChannelCode, Integer.parseInt(channel.UesrBind),
				channel.TemplateURL, channel.Account);
	}

	/**
	 * This response has no channel code, so bindCode becomes the empty string rather than null;
	 * its id comes from ChannelID.
	 */
	public static PrepaidInfo getBindChannel(QryChargeChannelRespDetail channel) {
		return new PrepaidInfo(channel.ChannelID, channel.ChannelName, "",
				Integer.parseInt(channel.UesrBind), channel.TemplateURL,
				channel.Account);
	}

	/**
	 * Same mapping as the channel query overload, reading ChannelIDNode and ChannelCode.
	 */
	public static PrepaidInfo getBindChannel(QryMyBindAcountRespDetail channel) {
		return new PrepaidInfo(channel.ChannelIDNode, channel.ChannelName,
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
				+ ", templateUrl=" + templateUrl +  ", account=" + account + "]";
	}


	
	
}
