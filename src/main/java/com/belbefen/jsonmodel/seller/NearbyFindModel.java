/*
 * Response wrapper adding a NearbyFindData payload to RespJsonModel; toString prints only that
 * payload.
 */
package com.belbefen.jsonmodel.seller;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class NearbyFindModel extends RespJsonModel{
	public NearbyFindData data;

	@Override
	public String toString() {
		return "NearbyFindModel [data=" + data + "]";
	}
	
}
