/*
 * Top level of the recharge application response; the result is reached as data.ApplyRechargeResp,
 * and either level reads null until set.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 申请充值服务
 */

public class ApplyRechargeRespModel extends RespJsonModel{
	

	public ApplyRechargeRespData data;

	@Override
	public String toString() {
		return "ApplyRechargeRespModel [data=" + data + "]";
	}
}
