/*
 * Payload of five string fields, none checked or converted here.
 */
package com.belbefen.xip.purse.domain.req;

public class HandBindChannelReqBodyData {
	
	public String ChannelID;
	
	public String BindType;
	
	public String Account;
	
	public String Mobile;
	
	public String VerifyCode;
}
