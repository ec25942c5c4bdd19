/*
 * Middle layer for the unbinding result; it prints as class name and hash.
 */
package com.belbefen.jsonmodel.purse;

public class UnBindChannelRespData {
	
	public UnBindChannelResp UnBindChannelResp;

}
