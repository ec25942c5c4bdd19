/*
 * Request body wrapping the pass-URL query of serial number and pass type.
 */
package com.belbefen.xip.pass.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 请求消息实体
 * 查询带券URL请求
 */
public class QryPassUrlReqBody extends XmlReqBody {
	public QryPassUrlReqBodyData QryPassUrlReq;
}
