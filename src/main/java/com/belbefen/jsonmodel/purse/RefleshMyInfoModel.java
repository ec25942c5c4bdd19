/*
 * Info refresh response; it extends JsonModel and holds the six counts directly in data.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.JsonModel;

public class RefleshMyInfoModel extends JsonModel {
	public RefleshMyInfoData data;

	@Override
	public String toString() {
		return "RefleshMyInfoModel [data=" + data + "]";
	}

}
