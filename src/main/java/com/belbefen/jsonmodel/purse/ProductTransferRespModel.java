/*
 * Top level of the product transfer response, reached as data.ProductTransferResp under the
 * RespJsonModel base.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 商品转让服务
 */

public class ProductTransferRespModel extends RespJsonModel {
	
	
	public ProductTransferRespData data;

	@Override
	public String toString() {
		return "ProductTransferRespModel [data=" + data + "]";
	}
	
	
}
