/*
 * Top level of the bound account query, reached via data.QryMyBindAcountResp.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class QryMyBindAcountRespModel extends RespJsonModel {

	
	public QryMyBindAcountRespData data;
}
