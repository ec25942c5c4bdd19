/*
 * Holds the result of an unbind call, which is only the return code that
 * UnBindChannelHandler.getResult sets.
 */
package com.belbefen.xip.account.domain.resp;

import java.io.Serializable;

public class UnBindChannelResp implements Serializable {
	private static final long serialVersionUID = 1L;
	public int returnCode;

	@Override
	public String toString() {
		return "UnBindChannelResp [returnCode=" + returnCode + "]";
	}
}
