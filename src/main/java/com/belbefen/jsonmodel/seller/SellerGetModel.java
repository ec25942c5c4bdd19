/*
 * Response wrapper adding a SellerGetData payload; toString shows only that payload.
 */
package com.belbefen.jsonmodel.seller;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class SellerGetModel extends RespJsonModel{
	public SellerGetData data;

	@Override
	public String toString() {
		return "SellerGetModel [data=" + data + "]";
	}
	
}
