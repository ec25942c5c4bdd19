/*
 * RespJsonModel subclass whose data field carries the card-query reply.
 */
package com.belbefen.paychannel.domain;

import com.belbefen.paychannel.jsonmodel.base.RespJsonModel;

public class QryElectronCardRespModel extends RespJsonModel{
	
	public QryElectronCardRespData data;

}
