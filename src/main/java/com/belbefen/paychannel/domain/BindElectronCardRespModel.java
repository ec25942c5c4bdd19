/*
 * RespJsonModel subclass whose data field carries the card-binding reply.
 */
package com.belbefen.paychannel.domain;

import com.belbefen.paychannel.jsonmodel.base.RespJsonModel;

public class BindElectronCardRespModel extends RespJsonModel{
	
	public BindElectronCardRespData data;

}
