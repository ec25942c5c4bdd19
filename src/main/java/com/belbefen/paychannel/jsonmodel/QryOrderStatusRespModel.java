/*
 * Response model that adds a QryOrderStatusRespData payload to the ret, msg and timestamp fields
 * inherited from RespJsonModel.
 */
package com.belbefen.paychannel.jsonmodel;

import com.belbefen.paychannel.jsonmodel.base.RespJsonModel;

public class QryOrderStatusRespModel extends RespJsonModel{
	public QryOrderStatusRespData data;
	@Override
	public String toString() {
		return "QryOrderStatusRespModel [data=" + data + "]";
	}

}
