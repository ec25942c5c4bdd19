/*
 * QryChargeChannelHandler fills this serializable result: ChannelList is attached at end of
 * document and returnCode in getResult; toString includes the list's own string form.
 */
package com.belbefen.xip.purse.domain.resp;

import java.io.Serializable;
import java.util.List;

public class QryChargeChannelResp implements Serializable{
	private static final long serialVersionUID = 1L;

	public int returnCode;
	
	public List<QryChargeChannelRespData> ChannelList;

	@Override
	public String toString() {
		return "QryChargeChannelResp [returnCode=" + returnCode + ", ChannelList=" + ChannelList + "]";
	}
	
	
}
