/*
 * Top level of the account summary response, reached as data.QryMyPaytagSummaryResp under
 * RespJsonModel.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 查询我的账户汇总信息
 */

public class QryMyPaytagSummaryRespModel extends RespJsonModel {
	

	public QryMyPaytagSummaryRespData data;

	@Override
	public String toString() {
		return "QryMyPaytagSummaryRespModel [data=" + data + "]";
	}


}
