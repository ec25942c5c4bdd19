/*
 * Extends RespJsonModel with an array of QryMemberLevelData under data; toString prints each
 * element through Arrays.toString.
 */
package com.belbefen.jsonmodel.membercard;

import com.belbefen.jsonmodel.base.RespJsonModel;

import java.util.Arrays;

public class QryMemberLevelModel extends RespJsonModel {
	public QryMemberLevelData[] data;

	@Override
	public String toString() {
		return "QryMemberLevelModel [data=" + Arrays.toString(data) + "]";
	}

}
