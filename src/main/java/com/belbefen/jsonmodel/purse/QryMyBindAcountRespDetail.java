/*
 * One bound account entry: a channel node ID, name, code, UesrBind, template URL and account, all
 * as strings. Unlike the other channel entries, it has ChannelIDNode and ChannelCode instead of
 * ChannelID.
 */
package com.belbefen.jsonmodel.purse;

public class QryMyBindAcountRespDetail {

	public String ChannelIDNode;
    public String ChannelName;
    public String ChannelCode;
    public String UesrBind;
	public String TemplateURL;
    public String Account;
	@Override
	public String toString() {
		return "QryMyBindAcountRespDetail [ChannelIDNode=" + ChannelIDNode
				+ ", ChannelName=" + ChannelName + ", ChannelCode="
				+ ChannelCode + ", UesrBind=" + UesrBind + ", TemplateURL="
				+ TemplateURL + ", Account=" + Account + "]";
	}
	
}
