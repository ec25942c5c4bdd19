/*
 * Response model that adds a BussiPayConfirmRespData payload to the ret, msg and timestamp fields
 * inherited from RespJsonModel.
 */
package com.belbefen.paychannel.jsonmodel;

import com.belbefen.paychannel.jsonmodel.base.RespJsonModel;

public class BussiPayConfirmRespModel extends RespJsonModel{
	public BussiPayConfirmRespData data;
	@Override
	public String toString() {
		return "BussiPayConfirmRespModel [data=" + data + "]";
	}
}
