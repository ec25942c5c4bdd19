/*
 * Middle layer that holds the manual binding result; it defines no toString.
 */
package com.belbefen.jsonmodel.purse;

public class HandBindChannelRespData {
	
	public HandBindChannelResp HandBindChannelResp;

}
