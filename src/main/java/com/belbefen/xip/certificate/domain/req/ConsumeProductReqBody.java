/*
 * Request body wrapper that carries one voucher consumption payload in its ConsumeProductReq
 * field.
 */
package com.belbefen.xip.certificate.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class ConsumeProductReqBody extends XmlReqBody{
	
	//凭证消费
	public ConsumeProductReqBodyData ConsumeProductReq;

}
