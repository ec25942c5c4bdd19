/*
 * Holds a user's return code, UID, head picture URL and an array of name and value attributes;
 * toString prints the attributes through Arrays.toString.
 */
package com.belbefen.jsonmodel.more;

import java.util.Arrays;

/**获取用户信息返回信息
 */
public class QryUserInfoResp {
	
	public int Retcode;
	
	public String UID;
	
	public String HeadPicUrl;
	
	public QryUserInfoRespDetail[] UserAttrs;

	@Override
	public String toString() {
		return "QryUserInfoResp [returnCode=" + Retcode + ", UID=" + UID
				+ ", HeadPicUrl=" + HeadPicUrl + ", UserAttrs=" + Arrays.toString(UserAttrs)
				+ "]";
	}
}
