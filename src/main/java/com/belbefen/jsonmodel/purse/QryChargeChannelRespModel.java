/*
 * Top level of the rechargeable channel query, reached via data.QryChargeChannelResp.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 返回我可以充值渠道的服务
 */
public class QryChargeChannelRespModel extends RespJsonModel {
	

	public QryChargeChannelRespData data;

}
