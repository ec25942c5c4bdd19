/*
 * Extends RespJsonModel, so it carries that base's fields as well as wrapping one
 * SetMembershipPasswordResp.
 */
package com.belbefen.jsonmodel.membercard;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class SetMemberPasswordData extends RespJsonModel {
	public SetMembershipPasswordResp SetMembershipPasswordResp;

	/**
	 * Only the wrapped reply is printed, not the inherited fields.
	 */
	@Override
	public String toString() {
		return "SetMemberPasswordData [setMembershipPasswordResp="
				+ SetMembershipPasswordResp + "]";
	}
	
	
}
