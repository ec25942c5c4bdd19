/*
 * Holds the result of a bound-account query: the return code from QryMyBindAcountHandler.getResult
 * and the parsed ChannelList entries, kept in document order.
 */
package com.belbefen.xip.account.domain.resp;

import java.io.Serializable;
import java.util.List;

public class QryMyBindAcountResp implements Serializable {
	private static final long serialVersionUID = 1L;
	public int returnCode;
	public List<QryMyBindAcountRespData> channelList;

	@Override
	public String toString() {
		return "QryMyBindAcountResp [returnCode=" + returnCode + ", channelList=" + channelList + "]";
	}
}
