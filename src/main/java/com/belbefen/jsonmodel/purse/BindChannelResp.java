/*
 * Channel binding result holding one status code, Java-serializable under a version ID fixed at 1.
 */
package com.belbefen.jsonmodel.purse;

import java.io.Serializable;

public class BindChannelResp implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public int Retcode;

	@Override
	public String toString() {
		return "BindChannelResp [returnCode=" + Retcode + "]";
	}
}
