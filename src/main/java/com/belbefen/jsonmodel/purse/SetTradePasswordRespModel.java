/*
 * Top level of the trade password response, reached via data.SetTradePasswordResp.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 设置交易密码服务
 */

public class SetTradePasswordRespModel extends RespJsonModel {
	public SetTradePasswordRespData data;
}
