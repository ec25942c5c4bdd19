/*
 * ApplyRechargeHandler fills this serializable result in stages: OrderID and TransType from parsed
 * elements, ChannelList at end of document, and returnCode in getResult.
 */
package com.belbefen.xip.purse.domain.resp;

import java.io.Serializable;
import java.util.List;

public class ApplyRechargeResp implements Serializable {
	private static final long serialVersionUID = 1L;
	public int returnCode;
	
	public String OrderID;
	
	public String TransType;
	
	/**
	 * Is an empty list, not null, when a parsed document has no ChannelList element.
	 */
	public List<ApplyRechargeRespData> ChannelList;

	@Override
	public String toString() {
		return "ApplyRechargeResp [returnCode=" + returnCode + ", OrderID=" + OrderID + ", TransType=" + TransType
				+ ", ChannelList=" + ChannelList + "]";
	}
	

}
