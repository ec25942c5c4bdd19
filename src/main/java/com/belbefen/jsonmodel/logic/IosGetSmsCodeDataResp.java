/*
 * Holds a RandomCode string and an integer Retcode; a new instance has null and 0.
 */
package com.belbefen.jsonmodel.logic;

public class IosGetSmsCodeDataResp {
	
	public String RandomCode;
	
	public int Retcode;

	@Override
	public String toString() {
		return "IosGetSmsCodeData [RandomCode=" + RandomCode + ", Retcode="
				+ Retcode + "]";
	}
	
}
