/*
 * Middle layer for the channel query result; it defines no toString.
 */
package com.belbefen.jsonmodel.purse;

public class QryChargeChannelRespData {

	
	public QryChargeChannelResp QryChargeChannelResp;

}
