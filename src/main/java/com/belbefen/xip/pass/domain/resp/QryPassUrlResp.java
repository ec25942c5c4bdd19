/*
 * Pass-URL query reply with public fields for the return code and the URL string, both printed by
 * toString.
 */
package com.belbefen.xip.pass.domain.resp;

import java.io.Serializable;

/**
 * 应答消息
 * 查询带券URL
 */
public class QryPassUrlResp implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 返回码
	 */
	public int returnCode;
	/**
	 * URL地址
	 */
	public String PassURL;
	@Override
	public String toString() {
		return "QryPassUrlResp [returnCode=" + returnCode + ", PassURL="
				+ PassURL + "]";
	}
	
}
