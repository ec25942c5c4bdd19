/*
 * Top level of the unbinding response, reached via data.UnBindChannelResp.Retcode.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 解绑定通道服务
 */

public class UnBindChannelRespModel extends RespJsonModel {
	
	
	public UnBindChannelRespData data;

}
