/*
 * Holds one ChannelList entry from a bound-account reply, with each field set to the trimmed text
 * of its child element.
 */
package com.belbefen.xip.account.domain.resp;

import java.io.Serializable;

public class QryMyBindAcountRespData implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * This field is filled from the ChannelID element, and it stays null when that element is
	 * missing.
	 */
	public String ChannelIDNode;
	public String ChannelName;
	public String ChannelCode;
	public String UesrBind;
	public String TemplateURL;
	public String Account;

	@Override
	public String toString() {
		return "QryMyBindAcountRespData [ChannelIDNode=" + ChannelIDNode + ", ChannelName=" + ChannelName
				+ ", ChannelCode=" + ChannelCode + ", UesrBind=" + UesrBind + ", TemplateURL=" + TemplateURL
				+ ", Account=" + Account + "]";
	}
}
