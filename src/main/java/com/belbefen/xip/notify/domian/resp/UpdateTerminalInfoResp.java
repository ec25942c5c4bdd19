/*
 * Update-terminal-info reply holding only the return code, which toString prints as
 * ReturnCode=<value>.
 */
package com.belbefen.xip.notify.domian.resp;

import java.io.Serializable;

/**
 * 应答消息
 * 更新终端信息请求
 */
public class UpdateTerminalInfoResp implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 返回码
	 */
	public int ReturnCode;

	@Override
	public String toString() {
		return "UpdateTerminalInfoResp [ReturnCode=" + ReturnCode + "]";
	}

	
}
