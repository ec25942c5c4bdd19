/*
 * Middle layer that wraps the binding result; toString uses BindChannelResp's own text.
 */
package com.belbefen.jsonmodel.purse;

public class BindChannelRespData {
	
	public BindChannelResp BindChannelResp;

	@Override
	public String toString() {
		return "BindChannelRespData [BindChannelResp=" + BindChannelResp + "]";
	}
	
	
}
