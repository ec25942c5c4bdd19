/*
 * Extends RespJsonModel with an UpdateUserInfoRespData; neither nested class overrides toString,
 * so this toString shows default object forms.
 */
package com.belbefen.jsonmodel.more;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**更新用户信息返回json
 */
public class UpdateUserInfoRespModel extends RespJsonModel {
	
	public UpdateUserInfoRespData data;

	@Override
	public String toString() {
		return "UpdateUserInfoRespModel [data=" + data + "]";
	}

}
