/*
 * Response wrapper adding a SellerFindData payload; toString shows only that payload.
 */
package com.belbefen.jsonmodel.seller;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class SellerFindModel extends RespJsonModel{
	public SellerFindData data;

	@Override
	public String toString() {
		return "SellerFindModel [data=" + data + "]";
	}
}
