/*
 * Result that lists the channels open for recharge, plus a status code; it is Java-serializable
 * under a version ID fixed at 1.
 */
package com.belbefen.jsonmodel.purse;

import java.io.Serializable;

public class QryChargeChannelResp implements Serializable {

	
	private static final long serialVersionUID = 1L;
	
	public int Retcode;
	public QryChargeChannelRespDetail[] ChannelList;
	@Override
	public String toString() {
		// Logs show the Retcode value under the label returnCode, and a null list prints as null.
		return "QryChargeChannelResp [returnCode=" + Retcode + ", ChannelList="
				+ java.util.Arrays.toString(ChannelList) + "]";
	}
	
}
