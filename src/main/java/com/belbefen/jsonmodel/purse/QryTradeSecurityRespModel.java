/*
 * Top level of the guarantee strategy query, reached via data.QryTradeSecurityResp.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 查询交易担保策略 
 */

public class QryTradeSecurityRespModel extends RespJsonModel {
	
	public QryTradeSecurityRespData data;

}
