/*
 * Response model reached through data, then CancelCollectSellerResp, then Retcode; toString leaves
 * out the inherited status fields.
 */
package com.belbefen.jsonmodel.collect;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class CancelCollectSellerRespModel extends RespJsonModel{
	public CancelCollectSellerRespData data;

	@Override
	public String toString() {
		return "CancelCollectSellerRespModel [data=" + data + "]";
	}
	
}
