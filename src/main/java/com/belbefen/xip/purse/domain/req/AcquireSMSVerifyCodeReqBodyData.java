/*
 * Payload holding a mobile number and a case ID as unchecked strings.
 */
package com.belbefen.xip.purse.domain.req;

public class AcquireSMSVerifyCodeReqBodyData {

	public String Mobile;
	
	public String CaseID;
}
