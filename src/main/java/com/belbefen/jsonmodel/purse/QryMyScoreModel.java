/*
 * Points query response; unlike most models here, it extends JsonModel rather than RespJsonModel
 * and holds its payload directly in data.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.JsonModel;

/**
 * 查看我的积分
 */

public class QryMyScoreModel extends JsonModel{
	public QryMyScoreModelData data;

	@Override
	public String toString() {
		return "QryMyScoreModel [data=" + data + "]";
	}
	
}
