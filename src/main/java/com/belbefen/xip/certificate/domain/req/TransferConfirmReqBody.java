/*
 * Request body wrapper that carries a confirm-or-cancel decision for a pending voucher transfer.
 */
package com.belbefen.xip.certificate.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class TransferConfirmReqBody extends XmlReqBody{
	
	//会员购买的商品凭证转赠确认
	public TransferConfirmReqBodyData TransferConfirmReq;

}
