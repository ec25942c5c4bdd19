/*
 * Request body wrapper that carries a voucher gift-transfer payload in ProductTransferReq.
 */
package com.belbefen.xip.certificate.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class ProductTransferReqBody extends XmlReqBody{
	
	//会员购买的商品凭证转赠
	public ProductTransferReqBodyData ProductTransferReq;

}
