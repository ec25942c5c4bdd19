/*
 * Update-user-info response that carries only the return code set by its handler.
 */
package com.belbefen.xip.more.domain.resp;

import java.io.Serializable;

public class UpdateUserInfoResp implements Serializable{
	private static final long serialVersionUID = 1L;
	public int returnCode;
}
