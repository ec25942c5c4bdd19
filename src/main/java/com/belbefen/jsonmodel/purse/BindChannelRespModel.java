/*
 * Top level of the channel binding response, reached as data.BindChannelResp.Retcode beneath the
 * RespJsonModel base.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 绑定通道服务
 */
public class BindChannelRespModel extends RespJsonModel {
	
	public BindChannelRespData data;

	@Override
	public String toString() {
		return "BindChannelRespModel [data=" + data + "]";
	}
	
}
