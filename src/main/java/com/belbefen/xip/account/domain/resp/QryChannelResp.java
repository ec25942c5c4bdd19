/*
 * Holds the result of a channel query: the return code from QryChannelHandler.getResult, plus the
 * ChannelList entries it parsed, kept in document order.
 */
package com.belbefen.xip.account.domain.resp;

import java.io.Serializable;
import java.util.List;

public class QryChannelResp implements Serializable {
	private static final long serialVersionUID = 1L;
	public int returnCode;
	public List<QryChannelRespData> channelList;

	@Override
	public String toString() {
		return "QryChannelResp [returnCode=" + returnCode + ", channelList=" + channelList + "]";
	}
}
