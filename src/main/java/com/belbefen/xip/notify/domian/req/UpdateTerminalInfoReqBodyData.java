package com.belbefen.xip.notify.domian.req;

import java.util.List;

/**
 * 请求消息实体
 * 更新终端信息请求
 */
public class UpdateTerminalInfoReqBodyData {
	/*已安装包列表*/
	public List<String> InstallPacks;
	/*平台ID*/
	public String PublishPlatID;
}
