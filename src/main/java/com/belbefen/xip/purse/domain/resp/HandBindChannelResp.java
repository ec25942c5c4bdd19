/*
 * Serializable response whose only data is the return code that HandBindChannelHandler sets.
 */
package com.belbefen.xip.purse.domain.resp;

import java.io.Serializable;

public class HandBindChannelResp implements Serializable{
	private static final long serialVersionUID = 1L;

	public int returnCode;
}
