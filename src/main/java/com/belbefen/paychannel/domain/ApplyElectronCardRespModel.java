/*
 * RespJsonModel subclass whose data field carries the card-application reply.
 */
package com.belbefen.paychannel.domain;

import com.belbefen.paychannel.jsonmodel.base.RespJsonModel;

public class ApplyElectronCardRespModel extends RespJsonModel{
	
	public ApplyElectronCardRespData data;

}
