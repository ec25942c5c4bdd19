/*
 * Serializable response that holds only the return code set by AcquireSMSVerifyCodeHandler.
 */
package com.belbefen.xip.purse.domain.resp;

import java.io.Serializable;

public class AcquireSMSVerifyCodeResp  implements Serializable{
	private static final long serialVersionUID = 1L;

	public int returnCode;
}
