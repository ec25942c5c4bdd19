/*
 * Response model reached through data, then CollectSellerResp, then Retcode; only data is printed.
 */
package com.belbefen.jsonmodel.collect;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class CollectSellerRespModel extends RespJsonModel{
	public CollectSellerRespData data;

	@Override
	public String toString() {
		return "CollectSellerRespModel [data=" + data + "]";
	}

}
