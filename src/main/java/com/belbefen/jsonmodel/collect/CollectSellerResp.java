/*
 * Holds Retcode and prints it labelled returnCode, like CancelCollectSellerResp.
 */
package com.belbefen.jsonmodel.collect;

public class CollectSellerResp {
	public int Retcode;

	@Override
	public String toString() {
		return "CollectSellerResp [returnCode=" + Retcode + "]";
	}
}
