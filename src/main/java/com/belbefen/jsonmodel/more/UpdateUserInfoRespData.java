/*
 * Wraps one UpdateUserInfoResp; with no toString override, it prints in Object's default form.
 */
package com.belbefen.jsonmodel.more;

public class UpdateUserInfoRespData {
	
	public UpdateUserInfoResp UpdateUserInfoResp;

}
