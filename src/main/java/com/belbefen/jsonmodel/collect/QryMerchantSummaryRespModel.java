/*
 * Response model whose chain runs data, QryMerchantSummaryResp, SellerList, with each element a
 * QryMerchantSummaryRespDetail.
 */
package com.belbefen.jsonmodel.collect;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class QryMerchantSummaryRespModel extends RespJsonModel{
	public QryMerchantSummaryRespData data;

	@Override
	public String toString() {
		return "QryMerchantSummaryRespModel [data=" + data + "]";
	}

}
