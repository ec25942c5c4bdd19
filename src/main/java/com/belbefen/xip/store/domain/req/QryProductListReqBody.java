/*
 * Request body that carries a QryProductListReqBodyData in its QryProductListReq field.
 */
package com.belbefen.xip.store.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 查询商品列表
 *
 */
public class QryProductListReqBody extends XmlReqBody {
	
	public QryProductListReqBodyData QryProductListReq;
}
