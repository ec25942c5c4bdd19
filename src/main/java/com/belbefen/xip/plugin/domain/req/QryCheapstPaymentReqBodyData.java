/*
 * Three public String fields with no checks; Amount stays text and is not parsed as a number.
 */
package com.belbefen.xip.plugin.domain.req;

public class QryCheapstPaymentReqBodyData{
	
	public String TagInfo;
	public String SellerNO;
	public String Amount;
}
