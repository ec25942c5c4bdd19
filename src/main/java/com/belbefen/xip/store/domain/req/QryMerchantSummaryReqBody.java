/*
 * Request body that carries a QryMerchantSummaryReqBodyData in its QryMerchantSummaryReq field.
 */
package com.belbefen.xip.store.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 查询商户汇总信息
 */
public class QryMerchantSummaryReqBody extends XmlReqBody {
	
	public QryMerchantSummaryReqBodyData QryMerchantSummaryReq;
}
