/*
 * Root of the nesting model, data, day list, time list and room list, each reached through public
 * fields.
 */
package com.belbefen.jsonmodel.reverse;

import com.belbefen.jsonmodel.base.JsonModel;

public class SellerReverseInfoModel extends JsonModel{
	public SellerReverseInfoData data;

	@Override
	public String toString() {
		return "SellerReverseInfoModel [data=" + data + "]";
	}
}
