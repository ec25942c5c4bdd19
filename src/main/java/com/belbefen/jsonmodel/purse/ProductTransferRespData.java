/*
 * Middle layer for the transfer result; toString uses ProductTransferResp's text.
 */
package com.belbefen.jsonmodel.purse;

public class ProductTransferRespData {
	
	public ProductTransferResp ProductTransferResp;

	@Override
	public String toString() {
		return "ProductTransferRespData [ProductTransferResp="
				+ ProductTransferResp + "]";
	}
	
	
}
