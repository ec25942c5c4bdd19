/*
 * Request body wrapper that carries a paged query for a member's purchased vouchers.
 */
package com.belbefen.xip.certificate.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryMyProductReqBody extends XmlReqBody{
	
	//查询购买凭证信息
	public QryMyProductReqBodyData QryMyProductReq;

}
