/*
 * Extends JsonModel with an IosLoginData under data; toString shows only data.
 */
package com.belbefen.jsonmodel.logic;

import com.belbefen.jsonmodel.base.JsonModel;

public class IosLoginModel extends JsonModel {
	
	public IosLoginData data;

	@Override
	public String toString() {
		return "IosLoginModel [data=" + data + "]";
	}
	
}
