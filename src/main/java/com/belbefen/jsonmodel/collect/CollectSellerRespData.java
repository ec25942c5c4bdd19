/*
 * Wraps one CollectSellerResp as the data of CollectSellerRespModel.
 */
package com.belbefen.jsonmodel.collect;

public class CollectSellerRespData {
	public CollectSellerResp CollectSellerResp;

	@Override
	public String toString() {
		return "CollectSellerRespData [CollectSellerResp="
				+ CollectSellerResp + "]";
	}
	
}
