/*
 * Holds the account and channel ID strings that an unbind request sends.
 */
package com.belbefen.xip.account.domain.req;

public class UnBindChannelReqBodyData {
	public String Account;
	public String ChannelID;
}
