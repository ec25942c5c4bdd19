/*
 * Extends RespJsonModel with a QryUserInfoRespData under data, so the attributes are reached
 * through data.QryUserInfoResp.UserAttrs.
 */
package com.belbefen.jsonmodel.more;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**获取用户信息返回json
 */
public class QryUserInfoRespModel extends RespJsonModel {
	
	public QryUserInfoRespData data;

	@Override
	public String toString() {
		return "QryUserInfoRespModel [data=" + data + "]";
	}

}
