/*
 * Payload of four string fields, none checked or converted here.
 */
package com.belbefen.xip.purse.domain.req;

public class SetTradePasswordReqBodyData {
	
	public String Type;
	
	public String Password;
	
	public String Mail;
	
	public String VerifyCode;
}
