/*
 * Request body wrapper that carries a payload for importing a member's purchase vouchers.
 */
package com.belbefen.xip.certificate.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class ProductCredImportReqBody extends XmlReqBody{
	
	//会员导入历史购买凭证
	public ProductCredImportReqBodyData ProductCredImportReq;

}
