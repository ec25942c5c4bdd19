/*
 * Innermost level of the SMS code response; Retcode is an int and reads 0 unless assigned.
 */
package com.belbefen.jsonmodel.purse;

public class AcquireSMSVerifyCodeResp {
	
	public int Retcode;

}
