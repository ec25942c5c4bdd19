/*
 * Top level of the account recharge response, reached through data.HYAcountRechargeResp.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 账户充值服务
 */

public class HYAcountRechargeRespModel extends RespJsonModel {
	
	
	public HYAcountRechargeRespData data;

}
