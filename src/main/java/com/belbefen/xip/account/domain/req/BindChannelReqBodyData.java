/*
 * Holds the channel ID, account and bind type strings for a bind request.
 */
package com.belbefen.xip.account.domain.req;

public class BindChannelReqBodyData {
	public String ChannelID;
	public String Account;
	public String BindType;
}
