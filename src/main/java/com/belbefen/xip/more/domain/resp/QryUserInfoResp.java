/*
 * Query-user-info response: a return code, user attributes as key/value pairs, a UID and a head
 * picture URL.
 */
package com.belbefen.xip.more.domain.resp;

import java.io.Serializable;
import java.util.List;

public class QryUserInfoResp implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 更多的返回码
	 */
	public int returnCode;
	/**
	 * 用户属性列表
	 */
	public List<QryUserInfoRespData> userAttrsList;
	/**
	 * Set from the trimmed text of the UID element.
	 */
	public String UID;
	public String HeadPicUrl;
}
