package com.belbefen.jsonmodel.update;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * @ClassName: QryAppUpdateModel
 * @Description: TODO(查询App版本更新返回数据)
 *
 */
public class QryAppUpdateModel extends RespJsonModel{
	//返回结果
	public QryAppUpdateData data;
}
