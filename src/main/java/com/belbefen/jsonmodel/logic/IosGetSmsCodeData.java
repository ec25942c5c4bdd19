/*
 * Wraps one IosGetSmsCodeDataResp; toString prints that field as null when it is unset.
 */
package com.belbefen.jsonmodel.logic;

public class IosGetSmsCodeData {
	
	public IosGetSmsCodeDataResp IosGetSmsCodeResp;

	@Override
	public String toString() {
		return "IosGetSmsCodeData [IosGetSmsCodeResp=" + IosGetSmsCodeResp
				+ "]";
	}
	
}
