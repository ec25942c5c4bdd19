/*
 * Top level of the SMS code response: it extends RespJsonModel and adds data, so the status is
 * reached as data.AcquireSMSVerifyCodeResp.Retcode.
 */
package com.belbefen.jsonmodel.purse;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 获取短信验证码服务
 */
public class AcquireSMSVerifyCodeRespModel extends RespJsonModel {


	public AcquireSMSVerifyCodeRespData data;

	@Override
	public String toString() {
		return "AcquireSMSVerifyCodeRespModel [data=" + data + "]";
	}
	
	
}
