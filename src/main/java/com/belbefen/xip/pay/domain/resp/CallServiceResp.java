/*
 * Holds only the numeric return code of a service call, and has no toString of its own.
 */
package com.belbefen.xip.pay.domain.resp;

import java.io.Serializable;

public class CallServiceResp implements Serializable {

	private static final long serialVersionUID = 1L;
	public int returnCode;
}
