/*
 * Top level of the manual binding response, reached via data.HandBindChannelResp.Retcode.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 手动绑定通道服务
 */


public class HandBindChannelRespModel extends RespJsonModel {
	

	public HandBindChannelRespData data;

}
