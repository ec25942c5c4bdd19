/*
 * Carries only an integer Retcode, which reads 0 until assigned.
 */
package com.belbefen.jsonmodel.more;

/**更新用户信息返回信息
 */
public class UpdateUserInfoResp {
	
	public int Retcode;

}
