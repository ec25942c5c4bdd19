/*
 * Bound account query result: a status and a list named channelList, which starts lowercase,
 * unlike ChannelList in the sibling results.
 */
package com.belbefen.jsonmodel.purse;

import java.io.Serializable;

public class QryMyBindAcountResp implements Serializable {
	private static final long serialVersionUID = 1L;

	public int Retcode;
	public QryMyBindAcountRespDetail[] channelList;
	@Override
	public String toString() {
		// The status is printed under the label returnCode, and a null list prints as null.
		return "QryMyBindAcountResp [returnCode=" + Retcode
				+ ", channelList=" + java.util.Arrays.toString(channelList) + "]";
	}
	
}
