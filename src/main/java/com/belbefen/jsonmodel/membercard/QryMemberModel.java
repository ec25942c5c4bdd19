/*
 * Extends RespJsonModel with a single QryMemberData under data; toString prints only data.
 */
package com.belbefen.jsonmodel.membercard;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class QryMemberModel extends RespJsonModel {
	public QryMemberData data;

	@Override
	public String toString() {
		return "QryMemberModel [data=" + data + "]";
	}

}
