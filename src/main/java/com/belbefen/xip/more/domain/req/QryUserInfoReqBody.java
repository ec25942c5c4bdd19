package com.belbefen.xip.more.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * Wrapper only; its data class declares no fields.
 */
public class QryUserInfoReqBody extends XmlReqBody {
	/**
	 * <pre>
	 * <b>QryUserInfoReq</b> <b>:</b> 查询用户信息Req    根据sessionno去查询用户信息
	 * </pre>
	 */
	public QryUserInfoReqBodyData QryUserInfoReq;
}
