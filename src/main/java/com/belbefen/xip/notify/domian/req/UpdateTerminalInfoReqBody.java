/*
 * Request body wrapping the terminal-info payload of installed packages and platform ID.
 */
package com.belbefen.xip.notify.domian.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 请求消息实体
 * 更新终端信息请求
 */
public class UpdateTerminalInfoReqBody extends XmlReqBody {
	public UpdateTerminalInfoReqBodyData UpdateTerminalInfoReq;
}
