/*
 * Holds the app update response object as the payload of the update query and prints it for logs.
 */
package com.belbefen.jsonmodel.update;

/**
 * @ClassName: QryAppUpdateData
 * @Description: TODO(查询App返回数据格式)
 *
 */
public class QryAppUpdateData {

	//返回主体数据
	public QryAppUpdateResp QryAppUpdateResp ;

	@Override
	public String toString() {
		return "QryAppUpdateData [QryAppUpdateResp=" + QryAppUpdateResp + "]";
	}
	
}
