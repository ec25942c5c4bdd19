/*
 * Request body that carries a QryConsumeShopReqBodyData in its QryConsumeShopReq field.
 */
package com.belbefen.xip.store.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 查询商户消费记录
 */
public class QryConsumeShopReqBody extends XmlReqBody {
	
	public QryConsumeShopReqBodyData QryConsumeShopReq;
	
}
