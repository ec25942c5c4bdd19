/*
 * Unlike most models here it extends JsonModel rather than RespJsonModel, though the inherited
 * fields are the same.
 */
package com.belbefen.jsonmodel.callservice;

import com.belbefen.jsonmodel.base.JsonModel;

public class CallListModel extends JsonModel{
	public CallListData data;

	@Override
	public String toString() {
		return "CallListModel [data=" + data + "]";
	}
	
}
