/*
 * Top level of the strategy change response, reached via data.SetTradeSecurityResp.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 发送修改担保交易策略 
 */

public class SetTradeSecurityRespModel extends RespJsonModel {
	
	public SetTradeSecurityRespData data;

}
