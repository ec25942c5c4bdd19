/*
 * Extends RespJsonModel with a SetMemberPasswordData under data, which itself extends the same
 * base.
 */
package com.belbefen.jsonmodel.membercard;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class SetMemberPasswordModel extends RespJsonModel {
	public SetMemberPasswordData data;

	@Override
	public String toString() {
		return "SetMemberPasswordModel [data=" + data + "]";
	}
	
}
