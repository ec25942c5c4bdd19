/*
 * Holds the result of a bind call, which is only the return code that BindChannelHandler.getResult
 * sets.
 */
package com.belbefen.xip.account.domain.resp;

import java.io.Serializable;

public class BindChannelResp implements Serializable {
	private static final long serialVersionUID = 1L;
	public int returnCode;

	@Override
	public String toString() {
		return "BindChannelResp [returnCode=" + returnCode + "]";
	}
}
