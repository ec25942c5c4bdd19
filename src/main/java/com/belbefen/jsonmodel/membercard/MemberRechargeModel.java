/*
 * Extends RespJsonModel with a MemberRechargeData under data; toString prints only that field.
 */
package com.belbefen.jsonmodel.membercard;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class MemberRechargeModel extends RespJsonModel {
	
	public MemberRechargeData data;

	@Override
	public String toString() {
		return "MemberRechargeModel [data=" + data + "]";
	}
}
