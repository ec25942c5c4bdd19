/*
 * Holds the integer Retcode; toString prints it under the label returnCode.
 */
package com.belbefen.jsonmodel.collect;

public class CancelCollectSellerResp {
	public int Retcode;

	@Override
	public String toString() {
		return "CancelCollectSellerResp [returnCode=" + Retcode + "]";
	}
}
