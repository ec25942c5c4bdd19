/*
 * Plain holder for the two update query fields, both strings.
 */
package com.belbefen.xip.update.domain.req;

public class QryAppUpdateReqBodyData {
	public String AppName; // 应用名称
	public String Version; // 客户端版本号
}
