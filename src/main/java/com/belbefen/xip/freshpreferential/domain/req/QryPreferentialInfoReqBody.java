/*
 * Request body for the preferential info query, wrapping one QryPreferentialInfoReqBodyData.
 */
package com.belbefen.xip.freshpreferential.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryPreferentialInfoReqBody extends XmlReqBody {

	/**
	 * <pre>
	 * <b>QryPreferentialInfoReq</b> </br>
	 * 新鲜优惠详情查询请求报文，共同信息：
	 * </pre>
	 */
	public QryPreferentialInfoReqBodyData QryPreferentialInfoReq;
}
