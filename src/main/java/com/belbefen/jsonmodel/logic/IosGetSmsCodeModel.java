/*
 * Extends JsonModel rather than RespJsonModel and adds an IosGetSmsCodeData under data; toString
 * prints only that field.
 */
package com.belbefen.jsonmodel.logic;

import com.belbefen.jsonmodel.base.JsonModel;

public class IosGetSmsCodeModel extends JsonModel {
	
	public IosGetSmsCodeData data;

	@Override
	public String toString() {
		return "IosGetSmsCodeModel [data=" + data + "]";
	}
	
}
