/*
 * Pass-URL query payload: a serial number and the pass type.
 */
package com.belbefen.xip.pass.domain.req;

/**
 * 请求消息实体
 * 查询带券URL请求
 */
public class QryPassUrlReqBodyData {
	public String SerialNumber;
	/*券类型*/
	public String PassType;
}
