/*
 * Wraps the cancel result in a field that shares its name with its type, CancelCollectSellerResp.
 */
package com.belbefen.jsonmodel.collect;

public class CancelCollectSellerRespData {
	public CancelCollectSellerResp CancelCollectSellerResp;

	@Override
	public String toString() {
		return "CancelCollectSellerRespData [CancelCollectSellerResp="
				+ CancelCollectSellerResp + "]";
	}
	
}
