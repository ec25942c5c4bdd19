/*
 * Response wrapper adding an OnlineSellerData payload; toString shows only that payload.
 */
package com.belbefen.jsonmodel.seller;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class OnlineSellerModel extends RespJsonModel{
	public OnlineSellerData data;

	@Override
	public String toString() {
		return "OnlineSellerModel [data=" + data + "]";
	}
}
