/*
 * Extends RespJsonModel with an array of QryMemberListData; toString prints each element, or null
 * when the array is missing.
 */
package com.belbefen.jsonmodel.membercard;

import com.belbefen.jsonmodel.base.RespJsonModel;

import java.util.Arrays;

public class QryMemberListModel extends RespJsonModel {
	public QryMemberListData[] data;

	@Override
	public String toString() {
		return "QryMemberModel [data=" + Arrays.toString(data) + "]";
	}
}
