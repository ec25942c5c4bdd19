/*
 * Serializable update reply: return code, upgrade requirement flag, latest version and download
 * address.
 */
package com.belbefen.xip.update.domain.resp;

import java.io.Serializable;

public class QryAppUpdateResp implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * 标识码
	 */
	public int  returnCode;		
	public String IsUpdate; 	// “Y”必须升级； “N”可选升级
	public String Version; 		// 最新版本号
	public String DownURL;		// 下载地址
}
