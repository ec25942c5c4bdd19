/*
 * Middle layer that holds the inner SMS code result in a field named like its type.
 */
package com.belbefen.jsonmodel.purse;

public class AcquireSMSVerifyCodeRespData {
	
	public AcquireSMSVerifyCodeResp AcquireSMSVerifyCodeResp;

	@Override
	public String toString() {
		// The inner class has no toString, so this shows its default class-and-hash text, or null
		// when unset.
		return "AcquireSMSVerifyCodeRespData [AcquireSMSVerifyCodeResp="
				+ AcquireSMSVerifyCodeResp + "]";
	}
	
	

}
