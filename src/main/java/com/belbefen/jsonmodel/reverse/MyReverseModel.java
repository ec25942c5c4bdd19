/*
 * Top-level model that adds a single MyReverseData field to JsonModel; toString shows only that
 * field.
 */
package com.belbefen.jsonmodel.reverse;

import com.belbefen.jsonmodel.base.JsonModel;

public class MyReverseModel extends JsonModel{
	public MyReverseData data;

	@Override
	public String toString() {
		return "MyReverseModel [data=" + data + "]";
	}
	
}
