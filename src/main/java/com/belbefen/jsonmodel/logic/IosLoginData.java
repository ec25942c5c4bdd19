/*
 * Wraps one IosLoginDataResp; with no toString override, it prints in Object's default form.
 */
package com.belbefen.jsonmodel.logic;

public class IosLoginData {
	
	public IosLoginDataResp IosLoginResp;
}
